package app.startup

import j5.k_2

class RemoteConfigHolder {

    companion object {
        @JvmField
        val instance: RemoteConfigHolder = RemoteConfigSetup.instance

        @JvmStatic
        val remoteConfig: j5.b_2
            get() = s4.g_2.c().b(k_2::class.java).a()
    }
}
