/*
 * Exercises full-screen ads against fake ad SDKs: app-open ads on foreground, retry without a
 * failed unit, interstitial callbacks, backup units, not reusing a spent bid ad, and the splash
 * preload. setUp installs the bundled config, clears the shared load tracker and registers a fresh
 * activity as current. tearDown clears the fakes' static failing-unit sets. Most steps idle the
 * main looper because loads and dismissals are delivered there, and idleFor advances the clock
 * when a callback waits on time.
 */
package app.ads2

import ads.mintegral.MintegralDispatchFunction
import ads.mintegral.MintegralInterstitialAdManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.adapter.MultiAdapter
import app.ads.init.AdController
import app.ads.init.preloadAdsLambda
import app.ads3.AppOpenManager
import app.adutil.getCurrentPriorityAdUnitItem
import app.startup.SplashAction
import app.util.getAdUnits
import appopen.AppOpenRegistry
import com.google.android.gms.ads.MobileAds
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.norribex.admodule.data.AdConfig
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.CemApplication
import core.dispatch.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import listener.AdListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FullScreenAdsTest {
    private val app get() = RuntimeEnvironment.getApplication() as CemApplication
    private val tracker get() = AdLoadTrackerHolder.tracker
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AdManagerHolder.instance.adManager = assetConfig()
        tracker.loadedAds.clear()
        tracker.isShowing = false
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The reference is weak, so the activity field is what keeps the activity alive for the
        // test.
        AppOpenRegistry.getInstance().currentActivity = WeakReference(activity)
    }

    @After
    fun tearDown() {
        MobileAds.failingUnits.clear()
        MBNewInterstitialHandler.failingUnits.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appOpenShowsOnForegroundOnlyWhenAllowed() {
        // Zero clears the last show time, so the interval check cannot block the first show.
        AppOpenManager.lastShownAt = 0
        val manager = CemAppOpenManager(app)
        CemAppOpenManager.loadOpenAd(manager)
        idle()
        val ads = manager.openAds["open_ads"]!!.ad as AppOpenManager
        // A splash that is showing blocks the app-open ad.
        manager.isSplashShowing = true
        manager.onStart(activity)
        assertFalse(ads.showing)
        manager.isSplashShowing = false
        // The suppressed flag blocks it as well.
        manager.isSuppressed = true
        manager.onStart(activity)
        assertFalse(ads.showing)
        manager.isSuppressed = false
        manager.onStart(activity)
        assertTrue(ads.showing)
        idle()
        // Dismissed: the shown ad is used up and the next one loads, but the open interval has not passed.
        assertFalse(ads.showing)
        val next = manager.openAds["open_ads"]!!.ad as AppOpenManager
        manager.onStart(activity)
        assertFalse(next.showing)
    }

    @Test
    fun appOpenLoadRetriesWithoutTheFailedUnit() {
        // Unit a is set to fail below, so the only ad that can load is unit b's.
        val first = AdUnitItem("unit-open-a", "admob", adsType = "open", priority = "2")
        val second = AdUnitItem("unit-open-b", "admob", adsType = "open", priority = "1")
        AdManagerHolder.instance.adManager =
            AdManager(AdConfig(), mapOf("open_ads" to listOf(first, second)), mapOf("open_ads" to PlacementItem("open_ads", true)))
        MobileAds.failingUnits += "unit-open-a"
        val manager = CemAppOpenManager(app)
        manager.loadAd("open_ads", null)
        idle()
        assertNotNull(manager.openAds["open_ads"])
        assertEquals("unit-open-b", (manager.openAds["open_ads"]!!.ad as AppOpenManager).ad?.adUnitId)
    }

    @Test
    fun interstitialCallbackRunsAfterDismissalOrAtOnceWithoutAnAd() {
        val controller = AdController(app)
        var closed = 0
        // inter_detail has no loaded ad, so the callback runs at once.
        controller.showInterstitial(activity, "inter_detail") { closed++ }
        assertEquals(1, closed)

        AdDisplayManager.loadAd(app, "inter_home", null, AdManagerHolder.instance)
        idle()
        controller.showInterstitial(activity, "inter_home") { closed++ }
        idle()
        // The loaded ad is showing, so the callback has not run yet, even after idling.
        assertEquals(1, closed)
        assertTrue(tracker.loadedAds.containsKey("inter_home"))
        // Advancing the clock by one second lets the dismissal run the callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, closed)
    }

    @Test
    fun failedNetworkFallsBackToTheBackupUnit() {
        // The primary unit fails, so the main placement never loads.
        MBNewInterstitialHandler.failingUnits += "unit-inter-back"
        AdDisplayManager.loadAd(app, "inter_back", null, AdManagerHolder.instance)
        idle()
        assertFalse(tracker.loadedAds.containsKey("inter_back"))
        val controller = AdController(app)
        var closed = 0
        controller.showAdWithCallback(activity, "inter_back") { closed++ }
        // No ad was loaded for the placement, so the callback runs at once.
        assertEquals(1, closed)
        idle()
        // The backup ad is stored under the placement name with a _backup suffix.
        assertTrue(tracker.loadedAds.containsKey("inter_back_backup"))
        // Showing the placement now finds the backup ad, so the callback waits for its dismissal.
        controller.showAdWithCallback(activity, "inter_back") { closed++ }
        idle()
        assertEquals(1, closed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, closed)
    }

    @Test
    fun mintegralShowsThePlainAdOfALaterLoadThatGotNoBidToken() {
        val item = AdUnitItem("unit-inter-back", "mintegral", appID = "placement-inter-back")
        val manager = MintegralInterstitialAdManager(item.adUnit, item.appID)
        val shown = mutableListOf<AdNetwork>()
        val listener = object : AdListener {
            override fun onAdShowed(network: AdNetwork) { shown += network }
            override fun onAdDismissed(network: AdNetwork) {}
            override fun onAdFailedToShow(adError: String) {}
        }
        // The first load gets the bid ad, which the first show spends.
        manager.loadAd(app, AdLoadCallback("inter_back", item, null, arrayListOf(item), tracker, app))
        idle()
        manager.showAd(activity, listener)
        idle()
        // The next load's bid fails, so it loads the plain ad; show must not pick the spent bid ad.
        MultiAdapter(MintegralDispatchFunction(0, manager, app), 1).onFailed("no fill")
        idle()
        manager.showAd(activity, listener)
        // Both shows reach the listener, which means the second show found the plain ad.
        assertEquals(listOf(AdNetwork.MINTEGRAL, AdNetwork.MINTEGRAL), shown)
    }

    @Test
    fun splashInterstitialRunsTheActionAndPreloadLoadsEachPreloadUnitByType() {
        val manager = CemAppOpenManager(app)
        val controller = AdController(app).apply { adSession = NativeAdLoader.instance }
        // These stores are cleared first so the checks below see only what this preload loaded.
        RewardedAds.loadedAds.clear()
        NativeAdManager.instance.loadedAds.clear()
        var closed = false
        CoroutineScope(Dispatchers.Unconfined).launch {
            channelFlow<Unit> {
                // SplashAction receives the channel scope; awaitClose returns only when the action
                // closes the channel, and that is what sets closed.
                preloadAdsLambda(controller, activity, SplashAction(this, 0))
                awaitClose { closed = true }
            }.collect {}
        }
        idle()
        assertTrue(closed)
        assertTrue(tracker.loadedAds.containsKey("inter_home"))
        // Only preload units are loaded: inter_detail and native_onboard2 are not.
        assertFalse(tracker.loadedAds.containsKey("inter_detail"))
        assertNotNull(manager.openAds["open_ads"])
        assertTrue(NativeAdManager.instance.loadedAds.keys.containsAll(listOf("native_language", "native_onboard1")))
        assertFalse(NativeAdManager.instance.loadedAds.containsKey("native_onboard2"))
        assertTrue(RewardedAds.loadedAds.containsKey("rewarded"))
        // The rewarded list loads its highest-priority unit first.
        assertEquals("unit-rewarded-high", getCurrentPriorityAdUnitItem(getAdUnits(assetConfig(), "rewarded")!!)?.adUnit)
    }
}
