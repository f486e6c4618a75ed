/*
 * Opens the app's private SharedPreferences and lists the languages on offer, with English as the
 * default.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import language.LanguageModel

class AppPreferences(
    val context: Context,
) {

    /**
     * Saved values live under this file name, so renaming it leaves earlier values behind.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(
        "SHARED_PREFERENCE",
        Context.MODE_PRIVATE,
    )

    companion object {
        // setOf keeps insertion order, so first() always gives English.
        val LANGUAGES = setOf(
            LanguageModel(name = "English", code = "en"),
            LanguageModel(name = "Hindi", code = "hi"),
            LanguageModel(name = "Spanish", code = "es"),
            LanguageModel(name = "French", code = "fr"),
            LanguageModel(name = "Portuguese", code = "pt"),
            LanguageModel(name = "Korean", code = "ko"),
            LanguageModel(name = "Japanese", code = "ja"),
            LanguageModel(name = "Vietnamese", code = "vi"),
        )

        val DEFAULT_LANGUAGE = LANGUAGES.first()
    }
}
