package app.ads.init

import adconfig.AdConfiguration
import analytics.AnalyticsLogger
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdCallback
import app.ads2.AdConfigManager
import app.ads2.NativeAdManager
import app.ads2.AdLoadTrackerHolder
import app.ads2.ConsentInfoHolder
import app.ads2.NativeAdLoader
import app.holder.SourceRepository
import app.nativeads.AdProvider
import app.util.getAdUnits
import callback.NativeAdCallback
import com.appsflyer.AppsFlyerLib
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.ad_support.MyNativeView
import core.AdContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigUpdateHandler
import java.util.concurrent.atomic.AtomicBoolean

/** The screens' way to the ads: start-up, tracking, interstitials and native slots. */
class AdController(val context: Context) : ViewModel() {
    var adSession: NativeAdLoader? = null
    var consentInfo: ConsentInfoHolder? = null
    var adContextHolder: AdContextHolder? = null

    /** The onboarding native ad, once one has loaded. */
    var onboardNativeAd: AdProvider? = null
    val started = AtomicBoolean(false)
    val configuration = MutableSharedFlow<Boolean>()
    private val appOpenLaunched = AtomicBoolean(false)

    /** Sets the ads up once, however often it is called. */
    fun initialize() {
        viewModelScope.launch { startOnceLambda(this@AdController) }
    }

    /** Loads the app-open ad, once, when ads may be requested. */
    fun launchAppOpen() {
        if (appOpenLaunched.getAndSet(true)) return
        CemAppOpenManager.loadOpenAd(CemAppOpenManager.getInstance())
    }

    suspend fun initAds() {
        app.ads2.initAds(adSession ?: return, AdConfiguration(AdConfigManager.getAdManager()))
    }

    fun trackEvent(name: String) = AnalyticsLogger.logEvent(context, name, null)

    fun trackScreen(name: String) = AnalyticsLogger.logEvent(context, name, hashMapOf<String, String?>("screen_name" to name))

    fun initAppsFlyer() {
        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, null, context)
        AppsFlyerLib.getInstance().start(context)
    }

    /** Releases the native ad of [key] when [screen]'s view goes. */
    fun clearPlacement(screen: String, key: String) = NativeAdLoader.releasePlacement(key)

    fun onScreenDestroyed(screen: String, key: String) = clearPlacement(screen, key)

    /** Loads [key]'s native ad into [container], or hides it when the placement is off or nothing loads. */
    fun loadNativeAd(activity: FragmentActivity?, container: FrameLayout, key: String, screen: String) {
        val placement = NativeAdManager.getPlacement(key, AdConfigManager)
        val manager = AdConfigManager.getAdManager()
        if (activity == null || manager == null || placement == null || !placement.enable || !AdConfigManager.isEnabled()) {
            container.visibility = View.GONE
            return
        }
        val listener = RemoteConfigUpdateHandler(NativeAdManager.instance, screen, key, AdConfigManager, activity, placement, container)
        NativeAdManager.instance.loadNative(activity, key, getAdUnits(manager, placement.adsUnit ?: key), key, null, listener)
    }

    fun showBanner(activity: FragmentActivity?, container: FrameLayout, key: String, screen: String) =
        loadNativeAd(activity, container, key, screen)

    fun showNativeAd(view: MyNativeView, key: String, screen: String) =
        loadNativeAd(view.context as? FragmentActivity, view, key, screen)

    /** Loads [key]'s native ad for [callback] (FragmentIntro's slot); it becomes the onboarding native ad. */
    suspend fun loadNativeAd(callback: SourceRepository, key: String) = withContext(Dispatchers.Main) {
        adSession?.loadNative(key, object : NativeAdCallback {
            override fun onLoaded(ad: AdProvider) {
                onboardNativeAd = ad
                callback.onLoaded(ad)
            }

            override fun onFailed(error: String) = callback.onFailed(error)
        })
    }

    /** Shows [key]'s interstitial; [callback] runs once it is dismissed, or at once when there is none. */
    fun showInterstitial(activity: FragmentActivity?, key: String, callback: () -> Any?) {
        if (activity == null) {
            callback()
            return
        }
        AdLoadTrackerHolder.tracker.show(activity, key, AdCallback(callback, null, null, 0))
    }

    fun showAdWithCallback(activity: FragmentActivity?, key: String, callback: () -> Any?) =
        showInterstitial(activity, key, callback)

    companion object {
        private const val APPSFLYER_DEV_KEY = "appsflyer-dev-key-placeholder"

        @JvmStatic
        fun trackEvent(controller: AdController, name: String) = controller.trackEvent(name)
    }
}
