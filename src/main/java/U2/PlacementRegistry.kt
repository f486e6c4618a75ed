package U2

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import app.settings.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import language.LanguageListLoader
import language.LanguageLoader
import model.LanguageItem

/**
 * The language picker's view model: the languages on offer, the current one (the saved one, then
 * each one published under "CurrentLanguage") and where the choice is saved.
 */
class PlacementRegistry(application: Application) : AndroidViewModel(application) {
    private val preferences = AppPreferences(application)

    val useCases = LanguageUseCases(SaveLanguage(LanguageStore(preferences.preferences)))

    val languageState = LanguageState()

    val listLanguages: Flow<List<LanguageItem>> = flow { LanguageListLoader().load(this) }

    val currentLanguage: Flow<LanguageItem> = merge(
        flow { LanguageLoader(preferences).load(this) },
        languageState.flow("CurrentLanguage").filterNotNull().map { LanguageItem(it.first, it.second) }
    )
}

class LanguageUseCases(val saveLanguage: SaveLanguage)

class SaveLanguage(val repository: LanguageStore)

/** The "SHARED_PREFERENCE" file the chosen language is kept in under "LANGUAGE". */
class LanguageStore(val prefs: SharedPreferences)

/** Language values (name, code) published under a key for whoever watches that key. */
class LanguageState {
    private val values = HashMap<String, MutableStateFlow<Pair<String, String>?>>()

    fun flow(key: String) = values.getOrPut(key) { MutableStateFlow(null) }

    fun publish(value: Pair<String, String>, key: String) {
        flow(key).value = value
    }
}
