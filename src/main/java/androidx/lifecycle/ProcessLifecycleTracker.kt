package androidx.lifecycle

/**
 * Process lifecycle owner: startedCounter counts started and resumedCounter resumed activities; pauseSent
 * is set once ON_PAUSE was sent and stopSent once ON_STOP was sent.
 */
class ProcessLifecycleTracker : LifecycleOwner {
    @JvmField
    var startedCounter = 0
    @JvmField
    var resumedCounter = 0
    @JvmField
    var pauseSent = true
    @JvmField
    var stopSent = true
    @JvmField
    val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry
}
