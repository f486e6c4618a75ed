package flag

/** A stored flag, as a flow emits it. */
data class FlagState(val value: Boolean)
