package tasks

import ui.WorkScheduler

/** Runs one step of a WorkScheduler. */
class DispatchTask(private val scheduler: WorkScheduler, private val step: Int) : Runnable {
    override fun run() = scheduler.dispatch(step)
}
