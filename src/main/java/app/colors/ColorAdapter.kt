package app.colors

/** The flash light's colour list adapter (LanguageAdapter kind 1). */
typealias ColorAdapter = ui.language.picker.LanguageAdapter
