// Stand-in for Firebase Remote Config's scheduled realtime template fetch (SDK not served): fetches from the local server.
package com.google.firebase.remoteconfig.internal

import remoteconfig.RemoteConfigUpdateHandler

class TemplateFetchTask(val handler: RemoteConfigUpdateHandler, val attempt: Int, val version: Long) : Runnable {
    override fun run() {
        val fetchHandler = handler.configFetchHandler!!
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, ConfigFetchHandler.FetchContinuation(fetchHandler, 0L, fetchHandler.customHttpHeaders))
    }
}
