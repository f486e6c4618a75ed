package playservice

import com.google.android.gms.tasks.TaskCompletionSource

/** Runs [request] on the connection's handler unless its task was already completed. */
class BoundTask(
    private val connection: PlayConnection,
    private val source: TaskCompletionSource<Any?>,
    private val tracked: TaskCompletionSource<Any?>,
    private val request: Runnable
) : Runnable {
    override fun run() {
        if (!tracked.task.isComplete) request.run()
    }
}
