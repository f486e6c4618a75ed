/*
 * The private constructor makes PRIVATE the only instance, and it is not public API.
 */
package app.visibility

/** The private visibility, [PRIVATE]. */
class PrivateVisibility private constructor() : Visibility("private", false) {
    companion object {
        @JvmField
        val PRIVATE = PrivateVisibility()
    }
}
