package language

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.settings.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import model.LanguageItem

/**
 * The language picker's view model: the languages on offer, the current one (the saved one, then
 * each one published under "CurrentLanguage", kept in the saved state) and where the choice is saved.
 */
class LanguageViewModel(application: Application, handle: SavedStateHandle) : AndroidViewModel(application) {
    private val preferences = AppPreferences(application)

    val useCases = LanguageUseCases(SaveLanguage(LanguageStore(preferences.preferences)))

    val languageState = LanguageState(handle)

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

/** Language values (name, code) published under a key of the saved state, for whoever watches that key. */
class LanguageState(private val handle: SavedStateHandle) {
    fun flow(key: String) = handle.getStateFlow<Pair<String, String>?>(key, null)

    fun publish(value: Pair<String, String>, key: String) {
        handle[key] = value
    }
}
