package language

/** A language the app offers; [shortName] is its locale code. */
data class LanguageModel(val name: String, val shortName: String) {
    val code: String get() = shortName
}
