/*
 * Emits the saved app language as a LanguageItem. If the stored code matches no known language, it
 * falls back to AppPreferences.DEFAULT_LANGUAGE and writes that code back to preferences.
 */
package language

import kotlinx.coroutines.flow.FlowCollector
import model.LanguageItem
import app.settings.AppPreferences
import java.util.Locale

class LanguageLoader(
    private val settings: AppPreferences
) {
    suspend fun load(scope: FlowCollector<LanguageItem>) {
        val locale = Locale.getDefault().language

        val code = settings.preferences.getString("LANGUAGE" , locale)
        val language =
            try {
                // first throws when nothing matches, for example with an unsupported device
                // locale, and that sends control to the fallback below.
                AppPreferences.LANGUAGES.first { it.code == code }
            } catch (e: Exception) {
                settings.preferences.edit().putString("LANGUAGE", AppPreferences.DEFAULT_LANGUAGE.code).apply()
                AppPreferences.DEFAULT_LANGUAGE
            }

        val languageItem = LanguageItem(
            name = language.name,
            code = language.code,
        )
        scope.emit(languageItem)
    }
}
