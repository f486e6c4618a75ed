/*
 * Gives a cold Flow<Boolean> of the activation result, with false on any error, plus static access
 * to the shared holder and the default FirebaseRemoteConfig.
 */
package app.startup

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class RemoteConfigHolder {

    /**
     * Each collection starts a new fetch.
     */
    fun fetchConfigFlow(): Flow<Boolean> = callbackFlow<Boolean>(RemoteConfigFetch(this)).catch(ConfigErrorRetry())

    companion object {
        @JvmStatic
        val instance: RemoteConfigHolder get() = RemoteConfigSetup.instance

        @JvmStatic
        val remoteConfig: FirebaseRemoteConfig
            get() = com.google.firebase.FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
    }
}
