package app.lorvedex

/** The editor's font pager adapter, as the font click handler names it. */
typealias AdSettings = banner.FontAdapter
