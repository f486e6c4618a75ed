package scheduled

/** Work put off until runDeferred is called. */
class DeferredTask(private val action: Runnable) {
    companion object {
        @JvmStatic
        fun runDeferred(task: DeferredTask) = task.action.run()
    }
}
