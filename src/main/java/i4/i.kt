package i4

/**
 * A drop-down end icon: [u] shows or hides the drop-down unless the popup was just dismissed ([m]);
 * [o] is the time of the last release.
 */
class i(private val toggle: () -> Unit) {
    @JvmField
    var m = false

    @JvmField
    var o = 0L

    fun u() {
        if (!m) toggle() else m = false
    }
}
