/*
 * Tests the remote config fetch against the FirebaseRemoteConfig server map and error field, which
 * the After hook resets. A successful fetch emits a single true and activates values that are then
 * read through RemoteConfigManager and StartupDelayConfig. A server error makes it emit a single
 * false. The holder's settings store a one-hour minimum fetch interval.
 */
package app.startup

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    // Task listeners run on the main looper, so the flow is collected unconfined and the looper idled.
    private fun fetch(): List<Boolean> {
        val result = mutableListOf<Boolean>()
        CoroutineScope(Dispatchers.Unconfined).launch { RemoteConfigHolder.instance.fetchConfigFlow().toList(result) }
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @After
    fun clearServer() {
        FirebaseRemoteConfig.server.clear()
        FirebaseRemoteConfig.serverError = null
    }

    @Test
    fun fetchActivatesServerValuesAndFailureEmitsFalse() {
        // The value is made unique per run, so a value activated by an earlier fetch cannot match
        // by chance.
        val keys = "{\"v\":${System.nanoTime()}}"
        FirebaseRemoteConfig.server["and_ads_keys_v2"] = keys
        FirebaseRemoteConfig.server["delay_time_open_activity"] = "2500"
        assertEquals(listOf(true), fetch())
        assertEquals(keys, RemoteConfigManager.getRemoteConfig().getString("and_ads_keys_v2"))
        // The string "2500" comes back as a Long delay.
        assertEquals(2500L, StartupDelayConfig.getDelayTimeOpenActivity())

        // A server exception ends the flow with a single false and does not throw to the
        // collector.
        FirebaseRemoteConfig.serverError = FirebaseRemoteConfigServerException("unavailable")
        assertEquals(listOf(false), fetch())
    }

    @Test
    fun settingsSetOneHourMinimumFetchInterval() {
        // Reading the instance builds the holder, which applies its settings before the preference
        // is read.
        RemoteConfigHolder.instance
        // With the library default passed as fallback, a missing setting reads as that default,
        // not as 3600.
        assertEquals(3600L, RemoteConfigHolder.remoteConfig.fetchHandler.metadataClient.preferences
            .getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS))
    }
}
