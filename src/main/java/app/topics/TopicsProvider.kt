package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import platform.AdServicesInfo

class TopicsProvider(val mTopicsManager: TopicsSource) {
    companion object {
        /**
         * Factory method to create the appropriate TopicsProvider instance based on the SDK version
         * provided by the OS.
         */
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            // The level is only read on SDK 30 and above; older devices count as 0, get no
            // manager, and create returns null.
            val topicsManager = when {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesInfo.instance.version() else 0) >= 5 -> {
                    // Level 5 and above passes 1 to PlatformTopicsSource, level 4 passes 0.
                    PlatformTopicsSource(context.getSystemService(TopicsManager::class.java), 1)
                }

                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesInfo.instance.version() else 0) == 4 -> {
                    PlatformTopicsSource(context.getSystemService(TopicsManager::class.java), 0)
                }

                else -> null
            }
            return topicsManager?.let { TopicsProvider(it) }
        }
    }

    /**
     * Starts the request on the main dispatcher and hands the Deferred to coroutines.DeferredFutures.asCompletableFuture.
     */
    fun fetchTopics(request: TopicsRequest) =
        coroutines.DeferredFutures.asCompletableFuture(CoroutineScope(Dispatchers.Main).async {
            mTopicsManager.getTopics(request)
        })
}
