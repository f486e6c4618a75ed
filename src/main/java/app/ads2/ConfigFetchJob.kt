/*
 * Loads the ad configuration text and parses it into configManager.adManager. The remote
 * "and_ads_keys_v2" value is preferred, and the bundled ads_config.json asset is the fallback.
 * Completion is then signalled by sending true on the producer channel that the caller supplied.
 */
package app.ads2

import android.content.Context
import android.util.Log
import app.config.parseConfig
import app.startup.RemoteConfigManager
import com.norribex.admodule.data.AdManager
import kotlinx.coroutines.channels.ProducerScope

class ConfigFetchJob(
    private val configManager: AdConfigManager,
    private val context: Context,
    private val flow: ProducerScope<Boolean>
) {
    suspend operator fun invoke(value: Boolean) {

        // Any exception from the remote lookup becomes null, so a failed lookup falls through to
        // the asset in the same way that an empty value does.
        val remoteJson = runCatching {
            RemoteConfigManager.getRemoteConfig().getString("and_ads_keys_v2").takeIf { it.isNotEmpty() }
        }.getOrNull()

        // Without a remote value the bundled asset config is used
        val json = remoteJson?.takeIf { it.isNotEmpty() } ?: try {
            context.applicationContext.assets.open("ads_config.json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: Exception) {
            // If the asset also cannot be read, an empty string is passed to parseConfig.
            e.printStackTrace()
            ""
        }

        configManager.adManager = AdManager.parseConfig(json)
        Log.d("ConfigManager", "fetchConfig: ${configManager.adManager}")

        flow.send(true)
    }
}
