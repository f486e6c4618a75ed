package app.ads2

import adnetwork.AdNetworkLookup
import adsession.NativeAdSession
import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.nativead.NativeAdController
import app.adutil.getCurrentPriorityAdUnitItem
import app.callback.AdCallback
import app.nativeads.AdProvider
import app.util.getAdUnits
import app.util.visible
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ad_support.MyNativeView
import app.ads3.NativeAdLoader as AdmobNativeLoader

/** The native ads: loaded by placement key on their network, kept until released, rendered into slots. */
class NativeAdManager {
    /** A placement's (or unit list's) loaded ad, by key. */
    val loadedAds = HashMap<String?, AdProvider>()
    val nativeAds: HashMap<String?, AdProvider> get() = loadedAds
    private val loadStates = HashMap<String?, LoadState>()
    private val shown = HashSet<String>()

    class LoadState(var isLoaded: Boolean = false, var timeLoaded: Long = 0L)

    fun getLoadState(key: String?): LoadState = loadStates.getOrPut(key) { LoadState() }

    fun setShown(key: String, value: Boolean) {
        if (value) shown.add(key) else shown.remove(key)
    }

    /** The close button size in dp: the placement's first size, its last once the ad was shown. */
    fun getButtonSize(key: String, holder: AdManagerHolder, ad: AdProvider): Int? {
        val sizes = holder.getAdManager()?.placementList?.get(key)?.nativeConfig?.sizeButtons ?: return null
        return if (key in shown) sizes.lastOrNull() else sizes.firstOrNull()
    }

    /** The template a placement's ad is rendered with. */
    fun resolveLayout(placement: String, holder: AdConfigManager, provider: AdProvider): Int = R.layout.native_template_medium

    /** Loads the placement's ad again for its next show. */
    fun requestAd(activity: FragmentActivity, placement: String, holder: AdConfigManager) =
        loadAd(activity.applicationContext, placement, AdManagerHolder.instance, null)

    /** Loads the highest-priority unit of [adUnits]; a failed unit is dropped and the rest tried (NativeAdSession). */
    fun loadNative(
        context: Context?,
        key: String?,
        adUnits: ArrayList<*>?,
        placement: String?,
        nativeView: MyNativeView?,
        loadCallback: AdCallback?
    ) {
        @Suppress("UNCHECKED_CAST")
        val item = (adUnits as ArrayList<AdUnitItem?>?)?.let { getCurrentPriorityAdUnitItem(it) }
        if (context == null || item == null) {
            loadCallback?.onFailed("no native ad unit for $key")
            return
        }
        val provider = if (AdNetworkLookup.findByName(item.adNetwork) == AdNetwork.APPLOVIN) {
            NativeAdController(item.adUnit ?: "")
        } else {
            AdmobNativeLoader(item.adUnit)
        }
        provider.loadAd(context, NativeAdSession(this, key, nativeView, placement, adUnits, item, context, loadCallback))
    }

    companion object {
        @JvmField
        val TAG: String = NativeAdManager::class.java.simpleName

        @JvmField
        val instance: NativeAdManager = NativeAdControllerHolder.nativeController

        val defaultInstance: NativeAdManager get() = instance

        fun getPlacement(key: String, holder: AdConfigManager): PlacementItem? = holder.getAdManager()?.placementList?.get(key)

        /** Loads the ad of an enabled placement (or unit list) [key]; [callback] hears the end. */
        fun loadAd(context: Context, key: String, holder: AdManagerHolder, callback: AdCallback?) {
            val manager = holder.getAdManager()
            val placement = manager?.placementList?.get(key)
            val units = manager?.let { getAdUnits(it, placement?.adsUnit ?: key) }
            if (!holder.isAdEnabled || placement?.enable == false || units.isNullOrEmpty()) {
                callback?.onFailed("Load native on ad disabled or no ad config")
                return
            }
            instance.loadNative(context, key, units, key, null, callback)
        }

        fun get(key: String, holder: AdConfigManager, ad: AdProvider): Int? = instance.getButtonSize(key, AdManagerHolder.instance, ad)

        /** Renders [provider] into a [layout] template that fills [layoutAds], and shows the slot. */
        @JvmStatic
        fun showNativeAd(
            manager: NativeAdManager,
            activity: FragmentActivity,
            placement: String,
            element: PlacementItem,
            provider: AdProvider,
            layoutAds: FrameLayout,
            layout: Int
        ) {
            val view = CustomNativeView(activity)
            view.setTemplateType(layout)
            view.setPlacementItem(element)
            layoutAds.removeAllViews()
            layoutAds.addView(view)
            layoutAds.visible()
            provider.showNativeAd(view, NativeAdDismissCallback(manager, placement, view, 0))
        }
    }
}
