package androidx.lifecycle

/**
 * Process lifecycle owner: b counts started and c resumed activities; d is set once ON_PAUSE was
 * sent and f once ON_STOP was sent.
 */
class I_2 : LifecycleOwner {
    @JvmField
    var b = 0
    @JvmField
    var c = 0
    @JvmField
    var d = true
    @JvmField
    var f = true
    @JvmField
    val h = x_2(this)

    override val lifecycle: Lifecycle
        get() = h
}
