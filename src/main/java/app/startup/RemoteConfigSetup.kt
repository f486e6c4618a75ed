package app.startup

import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

object RemoteConfigSetup {

    @JvmField
    val instance: RemoteConfigHolder

    init {
        val config = RemoteConfigHolder()
        val settingsInit = StartupAction(0)
        val builder = FirebaseRemoteConfigSettings.Builder()
        // Starts from Firebase's default. Kind 0 then overwrites it with one hour.
        builder.minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        settingsInit.invoke(builder)
        val settings = FirebaseRemoteConfigSettings(builder)
        val remoteConfig = RemoteConfigHolder.remoteConfig
        // Applies the settings on the remote config's executor
        Tasks.call(remoteConfig.executor, com.google.firebase.messaging.SetConfigSettingsCallable(2, remoteConfig, settings))
        instance = config
    }
}
