package app.visibility

/** A declaration visibility: [name] is its name, [isPublicAPI] whether it is public API. */
abstract class Visibility(val name: String, val isPublicAPI: Boolean) {
    /** Compares with another visibility: 0 when the same, null when unrelated. */
    open fun compareTo(visibility: Visibility): Int? = if (this === visibility) 0 else null

    /** The name shown for this visibility. */
    open fun displayName(): String = name

    /** The visibility this one normalizes to. */
    open fun normalize(): Visibility = this

    override fun toString() = displayName()
}
