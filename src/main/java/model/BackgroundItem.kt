package model

/** A background colour of the editor's list. */
data class BackgroundItem(val color: Int) {
    val background: Int
        get() = color
}
