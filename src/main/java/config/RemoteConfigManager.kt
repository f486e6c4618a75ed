package config

import app.startup.RemoteConfigHolder

// The app's remote config, as ClickHandler reads it.
object RemoteConfigManager {
    @JvmStatic
    fun getInstance(): j5.b_2 = RemoteConfigHolder.remoteConfig
}
