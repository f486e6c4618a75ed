// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (SDK not served): default, fetched and active values kept locally; `server` stands in for the backend.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.DirectExecutor
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.concurrent.Executor

class FirebaseRemoteConfig {
    val executor: Executor = DirectExecutor.INSTANCE
    val fetchHandler = ConfigFetchHandler()
    val activated = ConfigCacheClient()
    val defaults = ConfigCacheClient()

    fun getString(key: String): String = activated.values[key] ?: defaults.values[key] ?: ""

    fun getLong(key: String): Long = activated.values[key]?.toLongOrNull() ?: defaults.values[key]?.toLongOrNull() ?: 0L

    /** The activate step: fetched values become active; true when they changed. */
    class ActivateContinuation(val remoteConfig: FirebaseRemoteConfig) : SuccessContinuation<Void?, Boolean> {
        override fun then(unused: Void?): Task<Boolean> {
            val fetched = remoteConfig.fetchHandler.fetchedConfigsCache.values
            val changed = fetched != remoteConfig.activated.values
            remoteConfig.activated.values = fetched
            return Tasks.forResult(changed)
        }
    }

    companion object {
        // What the local server holds (empty unless a test fills it); a fetch copies it.
        @JvmField
        val server = HashMap<String, String>()

        // When set, fetches fail with it.
        @JvmField
        var serverError: Exception? = null
    }
}
