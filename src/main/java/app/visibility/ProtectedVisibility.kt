/*
 * The private constructor makes PROTECTED the only instance, and unlike private it counts as
 * public API.
 */
package app.visibility

/** The protected visibility, [PROTECTED]. */
class ProtectedVisibility private constructor() : Visibility("protected", true) {
    companion object {
        @JvmField
        val PROTECTED = ProtectedVisibility()
    }
}
