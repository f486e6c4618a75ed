// Stand-in for Firebase Remote Config's ConfigFetchHandler (SDK not served): metadata, custom headers, fetched-values cache, executor.
package k5

import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import java.util.concurrent.Executor

class h {
    val h = m_2()
    val i = HashMap<String, String>()
    val f = ConfigCacheClient()
    val c: Executor = B4.j_2.INSTANCE

    companion object {
        // Firebase's default minimum fetch interval: 12 hours.
        const val j = 43200L
    }
}
