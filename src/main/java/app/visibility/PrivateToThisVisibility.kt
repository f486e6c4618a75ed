/*
 * The private constructor makes PRIVATE_TO_THIS the only instance; it is never public API.
 */
package app.visibility

/** The private-to-this visibility, [PRIVATE_TO_THIS]. */
class PrivateToThisVisibility private constructor() : Visibility("private_to_this", false) {
    companion object {
        @JvmField
        val PRIVATE_TO_THIS = PrivateToThisVisibility()
    }
}
