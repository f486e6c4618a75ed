package app.startup

object StartupDelayConfig {
    @JvmField
    val provider: RemoteConfigHolder = RemoteConfigHolder.instance

    // Null when the value can't be read
    @JvmStatic
    fun getDelayTimeOpenActivity(): Long? {
        // Any exception becomes null, so callers need their own default.
        return runCatching { RemoteConfigHolder.remoteConfig.getLong("delay_time_open_activity") }.getOrNull()
    }
}
