package model

/** A text colour of the editor's list. */
data class TextColorItem(val color: Int)
