package model

/** A row of the language picker: the shown [name] and the locale [code]. */
data class LanguageItem(val name: String, val code: String)
