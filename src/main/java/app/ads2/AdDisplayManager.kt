/*
 * Loads and shows interstitial ads by placement key. loadInterstitial looks up the placement's
 * unit list in the config held by AdManagerHolder.instance, picks its top-priority unit and hands
 * a network loader an AdLoadCallback that carries this manager. show takes the kept loader out of
 * loadedAds and hands it a NativeAdSession, or schedules reloads when nothing is kept. The
 * companion sends its static calls to the shared tracker rather than to any instance built
 * directly.
 */
package app.ads2

import adlistener.AdEventListener
import adnetwork.AdNetworkLookup
import adsession.NativeAdSession
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads3.InterstitialManager
import app.adlisteners.AdLoadListener
import app.adutil.getCurrentPriorityAdUnitItem
import app.callback.AdCallback
import app.nativeads.InterstitialAdLoader
import app.util.getAdUnits
import ads.mintegral.MintegralInterstitialAdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.enums.AdNetwork
import core.dispatch.AdLoadCallback
import holder.DialogHolder
import loading.LoadingState

/** The interstitials: one loaded ad kept per placement (or unit list) key, shown once, then the next loads. */
class AdDisplayManager : AdLoadListener {
    @JvmField
    var lastLoadTime = 0L

    @JvmField
    var paused = false

    @JvmField
    var isShowing = false

    @JvmField
    var lastShowTime = 0L

    /**
     * Keys are placement keys or unit-list names, and null is allowed because loadInterstitial
     * accepts a null key.
     */
    val loadedAds = HashMap<String?, InterstitialAdLoader>()
    val loadingState = LoadingState()

    /**
     * holder is ignored, and units is null, so the placement's own unit list is always used.
     */
    fun loadAd(context: Context, key: String, callback: AdCallback?, holder: AdManagerHolder) =
        loadInterstitial(context, key, null, callback)

    /** Loads [key] unless an ad for it is already kept. */
    fun preloadAd(context: Context, key: String, callback: AdCallback?, holder: AdManagerHolder) {
        // Only ads already kept count, so a key with no kept ad is loaded again on every call.
        if (!loadedAds.containsKey(key)) loadAd(context, key, callback, holder)
    }

    /** Loads the highest-priority unit of [units] (default: the placement's unit list) on its network. */
    fun loadInterstitial(context: Context, key: String?, units: ArrayList<AdUnitItem>?, callback: AdCallback?) {
        val manager = AdManagerHolder.instance.getAdManager()
        val placement = manager?.placementList?.get(key)
        // Explicit units win. Otherwise the placement's adsUnit name, or the key itself when there
        // is no placement or no adsUnit, is looked up in the config. For example, key "inter_back"
        // with no placement resolves the unit list named "inter_back".
        val unitList = units ?: (placement?.adsUnit ?: key)?.let { manager?.let { m -> getAdUnits(m, it) } }
        val item = unitList?.let { getCurrentPriorityAdUnitItem(it) }
        // placement?.enable == false fails only for a placement that exists and is switched off,
        // so a missing placement still passes if its key names a unit list.
        if (!AdManagerHolder.instance.isAdEnabled || placement?.enable == false || unitList == null || item == null) {
            callback?.onFailed("no interstitial for $key")
            return
        }
        // Mintegral units also need their app ID, and every other network, including names
        // findByName does not match, goes through InterstitialManager.
        val loader = if (AdNetworkLookup.findByName(item.adNetwork) == AdNetwork.MINTEGRAL) {
            MintegralInterstitialAdManager(item.adUnit, item.appID)
        } else {
            InterstitialManager(item.adUnit)
        }
        // The callback receives the key, the chosen unit, the whole unit list and this manager.
        loader.loadAd(context, AdLoadCallback(key, item, callback, unitList, this, context))
    }

    /**
     * Shows the ad kept for [key] (else the placement's backup unit's); [listener] hears the end. Without one the
     * backup is loaded for next time, the placement reloads and [listener] hears at once that there is no ad.
     */
    fun show(activity: FragmentActivity, key: String, listener: AdEventListener) {
        val manager = AdManagerHolder.instance.getAdManager()
        val placement = manager?.placementList?.get(key)
        // remove takes the loader out of the map, so a kept ad is shown at most once. The backup
        // unit's ad is tried only when nothing is kept under key.
        val loader = loadedAds.remove(key) ?: placement?.backupAdmob?.backUpUnit?.let { loadedAds.remove(it) }
        // A missing placement, no kept ad or ads switched off all end here, and the reloads below
        // run only for an existing, enabled placement.
        if (placement == null || loader == null || !AdManagerHolder.instance.isAdEnabled) {
            if (placement != null && placement.enable) {
                if (placement.backupAdmob.backupEnable) {
                    BackupAdmobLoader(this, activity, placement, AdManagerHolder.instance, this).run()
                }
                loadInterstitial(activity.applicationContext, key, null, null)
            }
            // The listener is told ADMOB whichever network the placement uses.
            listener.onAdUnavailable(AdNetwork.ADMOB)
            return
        }
        // The session gets the first unit of the placement's list, not necessarily the unit whose
        // ad is being shown.
        val item = manager?.let { getAdUnits(it, placement.adsUnit ?: key) }?.firstOrNull()
        loader.showAd(activity, NativeAdSession(listener, this, placement, activity, DialogHolder(), null, key, item))
    }

    /**
     * Only logs.
     */
    override fun onNetworkFailed(network: AdNetwork) {
        Log.d(TAG, "no backup unit on ${network.nameNetwork}")
    }

    companion object {
        val TAG: String = AdDisplayManager::class.java.simpleName

        fun loadAd(context: Context, key: String, callback: AdCallback?, holder: AdManagerHolder) =
            AdLoadTrackerHolder.tracker.loadAd(context, key, callback, holder)

        fun preloadAd(context: Context, key: String, callback: AdCallback?, holder: AdManagerHolder) =
            AdLoadTrackerHolder.tracker.preloadAd(context, key, callback, holder)
    }
}
