/*
 * Loads native ads for a named placement. loadNative first requires an app context, then an
 * enabled ad manager from AdConfigManager, an existing and enabled placement, and at least one ad
 * unit; each failed check reports a message to the callback and returns. On success the unit list
 * goes to PlacementRegistry.loadAds with a NativeLoadCallback wrapping the caller's callback.
 * releasePlacement undoes this for one placement by destroying its cached holder and cancelling
 * its pending handler work.
 */
package app.ads2

import adlookup.AdManagerLookup
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.Configuration
import appopen.AppOpenRegistry
import callback.NativeAdCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import common.NativeLoadCallback
import core.AdContextHolder
import java.lang.ref.WeakReference

class NativeAdLoader {
    companion object {
        @JvmField val TAG: String = NativeAdLoader::class.java.simpleName
        @JvmField val instance: NativeAdLoader = NativeAdLoaderInstanceHolder.instance
        @JvmField val tag: String = TAG
        /**
         * The holder is looked up by placement key, then by the placement's ad unit, and both keys
         * are removed; getOrPut creates a main-looper handler if none exists, so even a placement
         * never loaded gets an entry.
         */
        @JvmStatic
        fun releasePlacement(placementKey: String) {
            val registry = PlacementRegistry
            val item = PlacementRegistry.findItem(placementKey, AdConfigManager)
            val nativeHolder = registry.cache[placementKey]
                ?: registry.cache[item?.adsUnit]
            nativeHolder?.destroy()
            registry.cache.remove(placementKey)
            registry.cache.remove(item?.adsUnit)
            registry.handlers.getOrPut(placementKey) { Handler(Looper.getMainLooper()) }
                .removeCallbacksAndMessages(null)
        }
        /**
         * Ads count as enabled when either AdFlags or AppOpenRegistry has them switched on.
         */
        @JvmStatic
        val isAdsEnabled: Boolean
            get() = AdFlags.instance.enabled || AppOpenRegistry.enabled
    }

    /**
     * Held weakly so the loader never keeps the context alive. getContext() reads the app context that
     * CemApplication keeps in AdContextHolder.
     */
    @JvmField var contextRef: WeakReference<Context> = WeakReference(null)

    /**
     * Throws IllegalStateException while AdContextHolder holds no context; loadNative calls this
     * before anything else.
     */
    fun checkInitialized() {
        check( getContext() != null) {
            "AdManagerExt is not initialized. Call init(app) first to Application."
        }
    }

    fun getContext(): Context? = AdContextHolder.contextRef.get()

    val context: Context?
        @JvmName("contextValue") get() = getContext()

    /** AdMob serves test ads to the configuration's test devices. */
    fun setConfiguration(configuration: Configuration) = MobileAds.setRequestConfiguration(
        RequestConfiguration.Builder().setTestDeviceIds(configuration.testDeviceIds).build()
    )

    fun loadNative(
        placementKey: String,
        callback: NativeAdCallback
    ) {
        checkInitialized()
        val registry = PlacementRegistry
        // After the check above, this only throws if the weak reference is cleared between the two
        // reads.
        val context = getContext()!!
        val effectiveProvider = AdConfigManager
        var errorMessage: String

        // Get ad manager from provider
        val adManager = effectiveProvider.getAdManager()

        // Early return if ads disabled or no manager
        if (adManager == null || !effectiveProvider.isEnabled()) {
            errorMessage = "Load native on ad disabled"
            callback.onFailed(errorMessage)
            return
        }

        // Find placement item
        val placementItem = AdManagerLookup.findPlacement(adManager, placementKey)
        if (placementItem == null) {
            errorMessage = "Load native on no ad config"
            callback.onFailed(errorMessage)
            return
        }

        // Check if enabled
        if (!placementItem.enable) {
            // A disabled placement reports the same message as a missing one, so callers cannot
            // tell the two apart.
            errorMessage = "Load native on no ad config"
            callback.onFailed(errorMessage)
            return
        }

        // Get ad units
        val adUnitItems = AdManagerLookup.findAdUnits(adManager, placementItem.adsUnit)
        // The units are copied into a mutable list for loadAds; an empty result fails the same way
        // as a null one.
        val adUnitList = adUnitItems?.let {
            it.toMutableList()
        }

        if (adUnitList == null || adUnitList.isEmpty()) {
            errorMessage = "adUnitItemList null"
            callback.onFailed(errorMessage)
            return
        }

        // Load ad through PlacementRegistry
        registry.loadAds(
            context,
            placementKey,
            adUnitList,
            NativeLoadCallback(callback, placementItem, registry, placementKey, effectiveProvider, context, 6))
    }
}
