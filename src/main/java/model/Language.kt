package model

/** The language the user confirmed: its [name] and locale [code]. */
data class Language(val name: String, val code: String)
