package sharing

/** The no-value marker [NO_VALUE] of the sharing code. */
object SharingMarkers {
    @JvmField
    val NO_VALUE = Any()
}
