package model

/** A font of the editor's font pager: its shown [name] and its path under the assets. */
data class FontItem(val name: String, val fontPath: String)
