package app.visibility

/** Holds the visibilities table [TABLE]. */
object Visibilities {
    @JvmField
    val TABLE = VisibilityTable()
}
