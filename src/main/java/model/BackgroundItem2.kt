package model

/** A text colour of the editor's list. */
data class BackgroundItem2(val color: Int)
