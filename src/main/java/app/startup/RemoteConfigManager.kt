package app.startup

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// The app's remote config, as ConfigFetchJob and ClickHandler read it.
object RemoteConfigManager {
    @JvmStatic
    fun getRemoteConfig(): FirebaseRemoteConfig = RemoteConfigHolder.remoteConfig
}
