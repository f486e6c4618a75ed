package app.startup

import com.google.android.gms.tasks.Tasks

object RemoteConfigSetup {

    @JvmField
    val instance: RemoteConfigHolder

    init {
        val config = RemoteConfigHolder()
        val settingsInit = StartupAction(0)
        val builder = j5.g_2()
        // Starts from the default in k5.h.j. Kind 0 then overwrites it with one hour.
        builder.a = k5.h.j
        settingsInit.invoke(builder)
        val settings = j5.h(builder)
        val remoteConfig = RemoteConfigHolder.remoteConfig
        // Applies the settings on the remote config's executor
        Tasks.call(remoteConfig.c, com.google.firebase.messaging.i(2, remoteConfig, settings))
        instance = config
    }
}
