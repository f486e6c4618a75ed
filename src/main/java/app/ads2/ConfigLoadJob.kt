/*
 * Collects the remote config fetch flow on the IO dispatcher and drops repeated equal emissions.
 * For each new value it runs a fresh ConfigFetchJob, and collectLatest cancels a fetch that is
 * still running when a newer value arrives.
 */
package app.ads2

import android.content.Context
import app.startup.RemoteConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ConfigLoadJob(private val configManager: AdConfigManager, private val context: Context) {
    suspend operator fun invoke(flow: ProducerScope<Boolean>) {
        RemoteConfigHolder.instance.fetchConfigFlow()
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .catch { }
            .collectLatest { ConfigFetchJob(configManager, context, flow)(it) }
    }
}
