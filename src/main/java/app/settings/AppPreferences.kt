package app.settings

import android.content.Context
import android.content.SharedPreferences
import language.LanguageModel

class AppPreferences(
    val context: Context,
) {

    /**
     * A private preference file, shared by every instance under the same name.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(
        "SHARED_PREFERENCE",
        Context.MODE_PRIVATE,
    )

    companion object {
        val LANGUAGES = setOf(
            LanguageModel(name = "English", shortName = "en"),
            LanguageModel(name = "Hindi", shortName = "hi"),
            LanguageModel(name = "Spanish", shortName = "es"),
            LanguageModel(name = "French", shortName = "fr"),
            LanguageModel(name = "Portuguese", shortName = "pt"),
            LanguageModel(name = "Korean", shortName = "ko"),
            LanguageModel(name = "Japanese", shortName = "ja"),
            LanguageModel(name = "Vietnamese", shortName = "vi"),
        )

        // English is the default only because setOf keeps insertion order, so reordering the list
        // changes the default.
        val DEFAULT_LANGUAGE = LANGUAGES.first()
    }
}
