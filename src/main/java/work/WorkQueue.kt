package work

import java.util.concurrent.Executor

/** Runs every enqueued task on its executor. */
class WorkQueue(private val executor: Executor) {
    fun enqueue(task: Runnable) = executor.execute(task)
}
