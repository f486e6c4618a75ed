package ui

/**
 * Holds the work queue its steps are enqueued on; [dispatch] runs the step a DispatchTask names.
 */
class WorkScheduler(@JvmField val workQueue: Any?, private val steps: (Int) -> Unit) {
    fun dispatch(step: Int) = steps(step)
}
