package language

/** A language the app offers; [code] is its locale code. */
data class LanguageModel(val name: String, val code: String)
