/*
 * Drives AdController's startup paths against fakes of the ads, consent, remote config and
 * analytics libraries. It covers one-time SDK initialization, loading the ads config from the
 * bundled asset or a remote key, the consent form followed by the app-open ad, and event logging.
 * Work that hops to IO threads posts back to the main looper, so each test idles that looper,
 * through awaitMain or directly, before asserting. tearDown resets the fake remote server and the
 * consent flag; both are static and would otherwise leak into later tests.
 */
package app.ads.init

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads2.AdConfigManager
import app.ads2.AdManagerHolder
import app.ads2.NativeAdLoader
import app.ads2.assetConfig
import app.ads2.awaitMain
import app.ads3.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.CemApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdStartupTest {
    private val app get() = RuntimeEnvironment.getApplication() as CemApplication

    @After
    fun tearDown() {
        FirebaseRemoteConfig.server.clear()
        UserMessagingPlatform.consentRequired = false
    }

    @Test
    fun initializeRunsOnceAndSetsTheTestDevices() {
        val controller = AdController(app).apply { adSession = NativeAdLoader.instance }
        val emitted = mutableListOf<Boolean>()
        // Unconfined starts collecting at once on this thread, so no emission is missed before
        // initialize runs.
        CoroutineScope(Dispatchers.Unconfined).launch { controller.configuration.collect { emitted += it } }
        // Three calls but only one expected emission: the later calls must do nothing.
        repeat(3) { controller.initialize() }
        awaitMain { emitted.isNotEmpty() }
        // A final idle flushes anything still queued, so a second emission would show up in the
        // list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), emitted)
        val devices = MobileAds.getRequestConfiguration().testDeviceIds
        // Four test device IDs are registered, including the one checked below.
        assertEquals(4, devices.size)
        assertTrue("60FF8072617A75CFD57FEB954D63BFEA" in devices)
    }

    @Test
    fun bundledConfigIsReadUnlessTheRemoteKeyIsSet() {
        val controller = AdController(app).apply { adSession = NativeAdLoader.instance }
        // With no remote value, the config comes from the bundled asset.
        FirebaseRemoteConfig.server.clear()
        assertTrue(awaitConfig(controller))
        assertEquals("app-id-placeholder", AdManagerHolder.instance.getAdManager()?.adConfig?.appId)
        assertTrue(AdConfigManager.getAdManager()?.placementList!!.containsKey("native_onboard_full"))

        // Setting the remote key makes its JSON replace the bundled config on the next load.
        FirebaseRemoteConfig.server["and_ads_keys_v2"] = """{"ad_config": {"enable": true, "app_id": "remote-app"}}"""
        assertTrue(awaitConfig(controller))
        assertEquals("remote-app", AdManagerHolder.instance.getAdManager()?.adConfig?.appId)
        // With no ad session nothing loads, and the wait ends with false.
        assertFalse(awaitConfig(AdController(app)))
    }

    private fun awaitConfig(controller: AdController): Boolean {
        var result: Boolean? = null
        // The coroutine sets result only when awaitConfigLambda returns. awaitMain polls for up to
        // five seconds, and result!! throws if the call never returned.
        CoroutineScope(Dispatchers.Unconfined).launch { result = awaitConfigLambda(controller) }
        awaitMain { result != null }
        return result!!
    }

    @Test
    fun consentLaunchesTheAppOpenAdOnceWhenItsFormClosesOrAdsMayBeRequested() {
        AdManagerHolder.instance.adManager = assetConfig()
        // Clears the app-open singleton so that an ad from an earlier test cannot satisfy these
        // checks.
        AppOpenManager.instance = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Neither the form's dismissal nor the update launches the app-open ad when consent was refused.
        UserMessagingPlatform.consentRequired = true
        // This manager exists before consent is asked, so it would receive any app-open load.
        val refused = CemAppOpenManager(app)
        requestConsent(AdController(app), activity)
        assertNull(refused.openAds["open_ads"])

        UserMessagingPlatform.consentRequired = false
        val manager = CemAppOpenManager(app)
        val controller = AdController(app)
        requestConsent(controller, activity)
        val loaded = manager.openAds["open_ads"]
        assertNotNull(loaded)
        // A second consent request on the same controller must not reload, so the same ad object
        // stays in place.
        requestConsent(controller, activity)
        assertSame(loaded, manager.openAds["open_ads"])
    }

    private fun requestConsent(controller: AdController, activity: FragmentActivity) {
        // runBlocking waits for the suspend call, and the idle then delivers whatever it posted to
        // the main looper.
        runBlocking { requestConsentLambda(controller, activity) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eventsAndScreensReachAnalyticsWithTheirParameters() {
        val controller = AdController(app)
        FirebaseAnalytics.loggedEvents.clear()
        controller.trackEvent("home_view")
        // The companion form logs just as the instance call does.
        AdController.trackEvent(controller, "led_click_start")
        controller.trackScreen("splash_view")
        val events = FirebaseAnalytics.loggedEvents
        assertEquals(listOf("home_view", "led_click_start", "splash_view"), events.map { it.first })
        // trackScreen also passes the screen name in the screen_name parameter.
        assertEquals("splash_view", events[2].second!!.getString("screen_name"))
    }
}
