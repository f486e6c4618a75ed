/*
 * Drives native ad loading through AdController, NativeAdManager and NativeAdDialogFragment under
 * Robolectric. Before each test the config from assetConfig goes into AdManagerHolder, and
 * MobileAds.failingUnits names unit ids whose loads fail; that set is cleared after each test.
 * Load callbacks run on the main looper, so each test idles it before asserting. The tests cover
 * rendering into a slot, hiding the slot when a load fails or a placement is disabled, the
 * full-screen dialog's countdown and close, and a retry that drops the failing unit.
 */
package app.nativeads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ads.init.AdController
import app.ads2.NativeAdManager
import app.ads2.AdManagerHolder
import app.ads2.NativeAdLoader
import app.ads2.assetConfig
import app.callback.AdCallback
import app.onboarding.NativeAdDialogFragment
import com.google.android.gms.ads.MobileAds
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.ledrunning.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // Loads read placements and units through this holder; the first test swaps in another
        // config to change later loads.
        AdManagerHolder.instance.adManager = assetConfig()
        val built = Robolectric.buildActivity(FragmentActivity::class.java)
        built.get().setTheme(R.style.Theme_LedRunning)
        // setTheme runs on the built activity before setup() creates its views.
        activity = built.setup().get()
    }

    @After
    fun tearDown() = MobileAds.failingUnits.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadedAdIsRenderedIntoItsSlotAndADisabledOrFailedPlacementHidesIt() {
        val controller = AdController(activity)
        val slot = FrameLayout(activity).apply { visibility = View.GONE }
        // The slot starts GONE and turns VISIBLE only once the load callback has run, which needs
        // the looper idled.
        controller.loadNativeAd(activity, slot, "native_home_collap", "HomeFragment")
        idle()
        assertEquals(View.VISIBLE, slot.visibility)
        val ad = slot.getChildAt(0) as CustomNativeView
        assertEquals("Ad unit-native-home", ad.primaryView!!.text.toString())
        assertEquals("Body of unit-native-home", ad.tertiaryView!!.text.toString())
        assertEquals("Open", ad.callToActionView!!.text.toString())
        assertEquals(View.VISIBLE, ad.ratingBar!!.visibility)
        assertTrue(ad.ratingBar!!.rating > 0f)
        assertNotNull(ad.iconView!!.drawable)

        // From here on the detail unit fails, so this load takes the failure path and hides the
        // slot.
        MobileAds.failingUnits += "unit-native-detail"
        val failed = FrameLayout(activity)
        controller.loadNativeAd(activity, failed, "native_detail_collap", "FragmentLorveDex")
        idle()
        assertEquals(View.GONE, failed.visibility)

        val config = assetConfig()
        AdManagerHolder.instance.adManager =
            config.copy(adPlacement = config.adPlacement!! + ("native_home_collap" to PlacementItem("native_home_collap", false)))
        val disabled = FrameLayout(activity)
        controller.loadNativeAd(activity, disabled, "native_home_collap", "HomeFragment")
        // No idle is needed: a disabled placement hides the slot, which starts VISIBLE, during the
        // call itself, with no load.
        assertEquals(View.GONE, disabled.visibility)
    }

    @Test
    fun fullScreenNativeDialogCountsDownThenShowsCloseAndSendsKeyEventClose() {
        // Lets ViewModelProvider create the activity-scoped AdController, so its adSession can be
        // set before the dialog shows.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AdController(activity) as T
        }
        ViewModelProvider(activity, factory)[AdController::class.java].adSession = NativeAdLoader.instance
        var closed = false
        // The dialog reports its close as a fragment result under this key, which flips closed.
        activity.supportFragmentManager.setFragmentResultListener("KEY_EVENT_CLOSE", activity) { _, _ -> closed = true }
        val dialog = NativeAdDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        idle()
        val binding = dialog.binding
        // Just after showing, the counter reads a number from 1 to 3 and the close container is
        // still hidden.
        assertTrue(binding.txtTimeCounter.text.toString().toInt() in 1..3)
        assertEquals(View.GONE, binding.container.visibility)
        assertEquals("Ad unit-native-onboard-full", binding.nativeAdView.primaryView!!.text.toString())

        // Five seconds of looper time runs the countdown out; then the counter hides and the close
        // container appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, binding.txtTimeCounter.visibility)
        assertEquals(View.VISIBLE, binding.container.visibility)
        // Skip sends the close result and removes the dialog from the fragment manager.
        binding.btnSkip.performClick()
        idle()
        assertTrue(closed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun failedNativeUnitIsRetriedWithoutIt() {
        val failing = AdUnitItem("unit-native-a", "admob", priority = "2")
        val backup = AdUnitItem("unit-native-b", "admob", priority = "1")
        val units = arrayListOf(failing, backup)
        // Only unit-native-a fails, so the backup is the one that can load.
        MobileAds.failingUnits += "unit-native-a"
        var loaded: AdProvider? = null
        NativeAdManager.instance.loadNative(activity, "native_retry", units, "native_retry", null, object : AdCallback {
            override fun onLoaded(ad: Any) {
                loaded = ad as AdProvider
            }

            override fun onFailed(error: String) {}
        })
        idle()
        // The manager removes the failed unit from the caller's own list, leaving only the backup.
        assertEquals(listOf(backup), units)
        // The loaded ad is also cached under the placement key passed to loadNative.
        assertSame(loaded, NativeAdManager.instance.loadedAds["native_retry"])
        val view = CustomNativeView(activity)
        loaded!!.showNativeAd(view, null)
        // Rendering into a fresh view shows the backup unit's title.
        assertEquals("Ad unit-native-b", view.primaryView!!.text.toString())
    }
}
