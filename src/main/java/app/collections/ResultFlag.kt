/*
 * Wraps an enabled state in a FlagBase and offers shared enabled and disabled instances.
 */
package app.collections

class ResultFlag : FlagBase {

    /**
     * The message is ignored, and the flag is always disabled.
     */
    constructor(error: String) : super(false)

    constructor(enabled: Boolean) : super(enabled)

    companion object {
        val ENABLED = ResultFlag(true)
        val DISABLED = ResultFlag(false)
    }
}
