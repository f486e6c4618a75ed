// Stand-in for Firebase Remote Config's ConfigFetchHandler (SDK not served): metadata, custom headers, fetched-values cache, executor.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.DirectExecutor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Executor

class ConfigFetchHandler {
    val metadataClient = ConfigMetadataClient()
    val customHttpHeaders = HashMap<String, String>()
    val fetchedConfigsCache = ConfigCacheClient()
    val executor: Executor = DirectExecutor.INSTANCE

    /** The fetch step: copies the local server's values into the fetched cache. */
    class FetchContinuation(val fetchHandler: ConfigFetchHandler, val minimumFetchInterval: Long, val headers: Map<String, String>) :
        Continuation<Map<String, String>, Task<Map<String, String>>> {
        override fun then(task: Task<Map<String, String>>): Task<Map<String, String>> {
            FirebaseRemoteConfig.serverError?.let { return Tasks.forException(it) }
            fetchHandler.fetchedConfigsCache.values = HashMap(FirebaseRemoteConfig.server)
            return fetchHandler.fetchedConfigsCache.get()
        }
    }

    companion object {
        // Firebase's default minimum fetch interval: 12 hours.
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L
    }
}
