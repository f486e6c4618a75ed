package app.startup

import j5.k_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class RemoteConfigHolder {

    fun fetchConfigFlow(): Flow<Boolean> = callbackFlow<Boolean>(RemoteConfigFetch(this)).catch(ConfigErrorRetry())

    companion object {
        @JvmStatic
        val instance: RemoteConfigHolder get() = RemoteConfigSetup.instance

        @JvmStatic
        val remoteConfig: j5.b_2
            get() = s4.g_2.c().b(k_2::class.java).a()
    }
}
