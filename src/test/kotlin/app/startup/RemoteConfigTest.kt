package app.startup

import android.os.Looper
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
        j5.b_2.server.clear()
        j5.b_2.serverError = null
    }

    @Test
    fun fetchActivatesServerValuesAndFailureEmitsFalse() {
        val keys = "{\"v\":${System.nanoTime()}}"
        j5.b_2.server["and_ads_keys_v2"] = keys
        j5.b_2.server["delay_time_open_activity"] = "2500"
        assertEquals(listOf(true), fetch())
        assertEquals(keys, RemoteConfigManager.getRemoteConfig().getString("and_ads_keys_v2"))
        assertEquals(2500L, StartupDelayConfig.getDelayTimeOpenActivity())

        j5.b_2.serverError = j5.f_2("unavailable")
        assertEquals(listOf(false), fetch())
    }

    @Test
    fun settingsSetOneHourMinimumFetchInterval() {
        RemoteConfigHolder.instance
        assertEquals(3600L, RemoteConfigHolder.remoteConfig.f.h.a.getLong("minimum_fetch_interval_in_seconds", k5.h.j))
    }
}
