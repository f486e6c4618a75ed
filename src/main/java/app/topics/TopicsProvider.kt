package app.topics

import E0.d_2
import E0.f_2
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsProvider(val mTopicsManager: f_2) {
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
                (if (Build.VERSION.SDK_INT >= 30) z0.a_2.a.a() else 0) >= 5 -> {
                    // Level 5 and above passes 1 to d_2, level 4 passes 0.
                    d_2(context.getSystemService(TopicsManager::class.java), 1)
                }

                (if (Build.VERSION.SDK_INT >= 30) z0.a_2.a.a() else 0) == 4 -> {
                    d_2(context.getSystemService(TopicsManager::class.java), 0)
                }

                else -> null
            }
            return topicsManager?.let { TopicsProvider(it) }
        }
    }

    /**
     * Starts the request on the main dispatcher and hands the Deferred to C8.b_2.a.
     */
    fun fetchTopics(request: E0.a_2) =
        C8.b_2.a(CoroutineScope(Dispatchers.Main).async {
            mTopicsManager.b(request)
        })
}
