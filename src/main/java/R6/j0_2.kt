package R6

/** A declaration visibility: [b] is its name, [c] whether it is public API. */
abstract class j0_2(val b: String, val c: Boolean) {
    /** Compares with another visibility: 0 when the same, null when unrelated. */
    open fun a(visibility: j0_2): Int? = if (this === visibility) 0 else null

    /** The name shown for this visibility. */
    open fun d(): String = b

    /** The visibility this one normalizes to. */
    open fun m(): j0_2 = this

    override fun toString() = d()
}
