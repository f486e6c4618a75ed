/*
 * Loads every language in AppPreferences.LANGUAGES, turns each into a LanguageItem holding only
 * its name and code, and emits the whole list once.
 */
package language

import kotlinx.coroutines.flow.FlowCollector
import model.LanguageItem
import app.settings.AppPreferences

class LanguageListLoader {

    suspend fun load(scope: FlowCollector<List<LanguageItem>>) {
        val languagesList = AppPreferences.LANGUAGES.map { language ->
            LanguageItem(
                name = language.name,
                code = language.code,
            )
        }
        scope.emit(languagesList)
    }
}
