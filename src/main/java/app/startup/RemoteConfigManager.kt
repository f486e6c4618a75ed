package app.startup

// The app's remote config, as ConfigFetchJob and ClickHandler read it.
object RemoteConfigManager {
    @JvmStatic
    fun getRemoteConfig(): j5.b_2 = RemoteConfigHolder.remoteConfig
}
