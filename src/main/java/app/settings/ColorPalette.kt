package app.settings

/** The colours of the editor's text colour and background lists. */
object ColorPalette {
    val colors = listOf("#FF1744", "#FF9100", "#FFEA00", "#00E676", "#00B0FF", "#D500F9", "#FFFFFF", "#000000")
}
