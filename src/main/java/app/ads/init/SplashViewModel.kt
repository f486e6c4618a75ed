package app.ads.init

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapter.MultiAdapter
import app.color.LanguageUseCase
import app.config.AdapterSetting
import app.holder.SourceRepository
import app.holder.ObjectWrapper
import app.settings.AppPreferences
import app.tracker.TrackerAd
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/** The activity-wide start-up state: first install, the app language, and the LED config handed to the display. */
class SplashViewModel(
    handle: SavedStateHandle,
    isFirstInstallUC: MultiAdapter,
    languageUC: LanguageUseCase,
    trackerAd: TrackerAd,
    val disableAppFirstInstallUC: SourceRepository,
    adapterSetting: AdapterSetting
) : ViewModel() {
    private val preferences: SharedPreferences =
        ((disableAppFirstInstallUC.source as ObjectWrapper).value as AppPreferences).preferences

    val isFirstInstall: Boolean
        get() = preferences.getBoolean("IS_FIRST_INSTALL", true)

    /** The saved app language, updated whenever it is saved again. */
    val uiState: StateFlow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "LANGUAGE") trySend(prefs.getString(key, null))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, preferences.getString("LANGUAGE", null))

    /** The LED config the editor hands on to the full-screen display. */
    var config: LedTextView.Config? = null
}
