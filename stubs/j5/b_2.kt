// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (SDK not served): default, fetched and active values kept locally; `server` stands in for the backend.
package j5

import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import java.util.concurrent.Executor

class b_2 {
    val c: Executor = B4.j_2.INSTANCE
    val f = k5.h()
    val activated = ConfigCacheClient()
    val defaults = ConfigCacheClient()

    fun getString(key: String): String = activated.values[key] ?: defaults.values[key] ?: ""

    fun getLong(key: String): Long = activated.values[key]?.toLongOrNull() ?: defaults.values[key]?.toLongOrNull() ?: 0L

    fun a(key: String): Long = getLong(key)

    companion object {
        // What the local server holds (empty unless a test fills it); a fetch copies it.
        @JvmField
        val server = HashMap<String, String>()

        // When set, fetches fail with it.
        @JvmField
        var serverError: Exception? = null
    }
}
