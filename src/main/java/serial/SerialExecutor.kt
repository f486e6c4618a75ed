package serial

import core.dispatch.RunnableDispatcher
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs tasks on executor one at a time, in the order given. */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(RunnableDispatcher(5, command, this))
        if (active == null) scheduleNext()
    }

    @Synchronized
    fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
