/*
 * Keeps eight untyped slots whose meaning depends on which constructor filled them, and each
 * callback casts them back to the types that constructor stored. The verification-script
 * constructor is reached through createNative after its argument checks, and it copies the
 * resources into a list and a map keyed by random ids. The native-load constructor feeds
 * onAdLoaded, which caches and shows the view, and onAdFailedToLoad, which drops the failed unit
 * and asks NativeAdManager to load again. The interstitial constructor feeds onAdShowed,
 * onAdDismissed and onAdFailedToShow, which maintain AdDisplayManager's showing flag and show
 * time, open a full-screen native dialog, and reload or notify afterwards. Calling a callback on
 * an instance built by another constructor makes its casts throw.
 */
package adsession

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.ledrunning.ad_support.MyNativeView
import adlistener.AdEventListener
import listener.AdListener
import app.ads2.AdDisplayManager
import admanager.ListenerRunnable
import app.callback.AdCallback
import app.ads2.NativeAdManager
import admanager.NativeFullListener
import compat.CompatActivity
import config.AmazonConfig
import dialogs.NativeDialogLauncher
import holder.DialogHolder
import app.nativeads.AdProvider
import partner.Partner
import validation.Checks
import verification.AdType
import verification.VerificationResource
import java.util.UUID

/**
 * Shared holder used both as a session context and as an ad load/show callback;
 * what each field holds depends on the constructor that built the instance.
 */
class NativeAdSession : AdEventListener, AdListener {
    val reference: Any?
    val owner: Any?
    val source: Any?
    val host: Any?
    val state: Any?
    val items: Any?
    val key: String?
    val options: Any?

    constructor(
        partner: Partner?,
        webView: WebView?,
        scriptContent: String?,
        resources: List<*>?,
        contentUrl: String?,
        customReferenceData: String?,
        type: AdType?
    ) {
        // Both containers are created before the null check, so items and state are empty
        // collections rather than null when resources is null.
        this.items = ArrayList<Any?>()
        this.state = HashMap<String, Any?>()
        this.source = partner
        this.host = webView
        this.key = scriptContent
        this.options = type
        if (resources != null) {
            (this.items as ArrayList<Any?>).addAll(resources)
            // Each verification resource is registered under a random id
            for (resource in resources) {
                // An element that is not a VerificationResource throws here, after the whole list
                // has already been copied into items.
                val verificationResource = resource as VerificationResource
                // A fresh UUID is drawn for each element, so a resource listed twice is stored
                // twice under different ids.
                val id = UUID.randomUUID().toString()
                (this.state as HashMap<String, Any?>).put(id, verificationResource)
            }
        }
        this.owner = contentUrl
        this.reference = customReferenceData
    }

    /**
     * Interstitial callbacks expect the fields set by the constructor taking an AdEventListener
     * and an AdDisplayManager.
     */
    override fun onAdDismissed(network: AdNetwork) {
        val manager = owner as AdDisplayManager
        // The showing flag is cleared first, so the manager no longer reports an ad on screen even
        // if a later step throws.
        manager.isShowing = false
        val loadedAds = manager.loadedAds
        val placement = source as PlacementItem
        val adsUnit = placement.adsUnit
        // The cached ad is evicted under the placement's adsUnit, falling back to key when adsUnit
        // is null.
        loadedAds.remove(adsUnit ?: key)
        val adUnitItem = options as AdUnitItem?
        Log.d(AdDisplayManager.TAG, "showInterstitialManager: $adUnitItem")
        // A reload happens only when an ad unit is set and allows it, and it reuses key and the
        // stored load callback.
        if (adUnitItem != null && adUnitItem.allowReLoad) {
            val applicationContext = (host as FragmentActivity).applicationContext
            manager.loadInterstitial(applicationContext, key, null, items as AdCallback?)
        }
        // The listener is notified 250 ms later on the main thread, but only when native-full is
        // off or no dialog was stored in the DialogHolder by onAdShowed.
        if (!placement.nativeConfig.isNativeFullEnable || (state as DialogHolder).dialog == null) {
            Handler(Looper.getMainLooper()).postDelayed(
                ListenerRunnable(manager, reference as AdEventListener?, network, 2),
                250L
            )
        }
    }

    override fun onAdShowed(network: AdNetwork) {
        // The wrapped listener hears about the show before the show time and showing flag are
        // recorded.
        val listener = reference as AdEventListener
        listener.onAdShowed(network)
        val interstitialManager = owner as AdDisplayManager
        interstitialManager.lastShowTime = System.currentTimeMillis()
        interstitialManager.isShowing = true
        val placement = source as PlacementItem
        // The full-screen dialog opens only when native-full is enabled, the activity is a
        // CompatActivity and a nativeKeyPlacement exists; otherwise the method ends after the
        // bookkeeping.
        if (placement.nativeConfig.isNativeFullEnable) {
            val activity = host as FragmentActivity?
            val compatActivity: FragmentActivity? = if (activity is CompatActivity) activity else null
            if (compatActivity != null) {
                if (placement.nativeConfig.nativeKeyPlacement == null) {
                    return
                }
                val fragmentManager = compatActivity.supportFragmentManager
                val nativeKeyPlacement = placement.nativeConfig.nativeKeyPlacement
                val dialogHolder = state as DialogHolder
                // The dialog is stored in the shared DialogHolder, and onAdDismissed checks it to
                // decide whether to post its own delayed notification.
                val loadCallback = items as AdCallback?
                dialogHolder.dialog = NativeDialogLauncher.show(
                    fragmentManager,
                    nativeKeyPlacement,
                    NativeFullListener(dialogHolder, interstitialManager, loadCallback, listener, network, 1)
                )
            }
        }
    }

    override fun onAdFailedToLoad(error: String?) {
        // The list is changed in place, so with units [A, B, C] and A failing, loadNative receives
        // the same list holding [B, C]; a unit not in the list leaves it unchanged.
        val adUnits = items as ArrayList<Any?>
        adUnits.remove(host as AdUnitItem?)
        val context = state as Context?
        val placement = reference as String?
        val nativeView = source as MyNativeView?
        val loadCallback = options as AdCallback?
        // Retry with the remaining ad units
        (owner as NativeAdManager).loadNative(context, key, adUnits, placement, nativeView, loadCallback)
    }

    /**
     * Clicks are not forwarded and change no state.
     */
    override fun onAdClicked() {}

    override fun onAdLoaded(cemNativeAdView: AdProvider) {
        val manager = owner as NativeAdManager
        // Caches the view under key, marks the placement loaded with the current time, then tells the
        // load callback.
        manager.loadedAds.put(key, cemNativeAdView)
        cemNativeAdView.show(source as MyNativeView?, null)
        // The load state is keyed by the placement string, while the cached view above is keyed by
        // key.
        val loaded = manager.getLoadState(reference as String?)
        loaded.isLoaded = true
        loaded.timeLoaded = System.currentTimeMillis()
        (options as AdCallback?)?.onLoaded(cemNativeAdView)
    }

    /**
     * The failure is forwarded to the wrapped listener, and then the showing flag is cleared.
     */
    override fun onAdFailedToShow(error: String) {
        (reference as AdEventListener).onAdFailedToShow(error)
        (owner as AdDisplayManager).isShowing = false
    }

    /**
     * Stores each argument without checks, in a slot layout that differs from the ones the
     * callbacks cast.
     */
    constructor(
        adId: String?,
        messageType: String?,
        omidJsonStrings: ArrayList<*>?,
        partnerName: String?,
        partnerVersion: String?,
        contentUrl: String?,
        customReferenceData: String?,
        amazonConfig: AmazonConfig?
    ) {
        this.key = adId
        this.reference = messageType
        this.items = omidJsonStrings
        this.owner = partnerName
        this.source = partnerVersion
        this.host = contentUrl
        this.state = customReferenceData
        this.options = amazonConfig
    }

    /**
     * This layout is read by onAdLoaded and onAdFailedToLoad: owner holds the manager, reference
     * the placement, items the remaining units and host the unit being tried.
     */
    constructor(
        manager: NativeAdManager?,
        key: String?,
        nativeView: MyNativeView?,
        placement: String?,
        adUnits: ArrayList<*>?,
        adUnitItem: AdUnitItem?,
        context: Context?,
        loadCallback: AdCallback?
    ) {
        this.owner = manager
        this.key = key
        this.source = nativeView
        this.reference = placement
        this.items = adUnits
        this.host = adUnitItem
        this.state = context
        this.options = loadCallback
    }

    /**
     * This layout is read by onAdShowed, onAdDismissed and onAdFailedToShow; items holds the load
     * callback, and options holds the ad unit whose allowReLoad decides reloading.
     */
    constructor(
        listener: AdEventListener?,
        manager: AdDisplayManager?,
        placement: PlacementItem?,
        activity: FragmentActivity?,
        dialogHolder: DialogHolder?,
        loadCallback: AdCallback?,
        key: String?,
        adUnitItem: AdUnitItem?
    ) {
        this.reference = listener
        this.owner = manager
        this.source = placement
        this.host = activity
        this.state = dialogHolder
        this.items = loadCallback
        this.key = key
        this.options = adUnitItem
    }

    companion object {
        @JvmStatic
        fun createNative(
            partner: Partner?,
            scriptContent: String?,
            resources: List<*>?,
            contentUrl: String?,
            customReferenceData: String?
        ): NativeAdSession {
            // A null script or a null resource list is rejected through Checks before any session
            // is built.
            Checks.notNull(scriptContent, "OM SDK JS script content is null")
            Checks.notNull(resources, "VerificationScriptResources is null")
            // The length limit is inclusive: 256 characters pass and 257 throw, while null skips
            // the check.
            if (customReferenceData != null && customReferenceData.length > 256) {
                throw IllegalArgumentException("CustomReferenceData is greater than 256 characters")
            }
            // No WebView is attached, and the type is always NATIVE for sessions built here.
            return NativeAdSession(partner, null, scriptContent, resources, contentUrl, customReferenceData, AdType.NATIVE)
        }
    }
}
