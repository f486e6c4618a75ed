package core.dispatch

import android.content.Context
import app.ads.ErrorCode
import app.ads2.AdDisplayManager
import app.ads2.AdLoader2
import app.callback.AdCallback
import app.nativeads.InterstitialAdLoader
import com.norribex.admodule.data.AdUnitItem

/**
 * Hears one unit's load for [owner] (AdLoader2 for rewarded, AdDisplayManager for interstitials): a loaded ad
 * is kept under [id]; a failure drops [item] from [units] and tries the rest.
 */
class AdLoadCallback(
    private val id: String?,
    private val item: AdUnitItem,
    private val callback: AdCallback?,
    private val units: ArrayList<AdUnitItem>,
    private val owner: Any,
    private val context: Context
) {
    fun onLoaded(ad: Any) {
        if (owner is AdDisplayManager) owner.loadedAds[id] = ad as InterstitialAdLoader
        if (owner is AdLoader2) owner.adCache[id ?: ""] = ad
        callback?.onLoaded(ad)
    }

    fun onError(error: ErrorCode) = onError(error.message)

    fun onError(message: String?) {
        android.util.Log.d(AdLoader2.TAG, "load failed ${item.adUnit}: $message")
        units.remove(item)
        if (owner is AdLoader2) owner.loadAd(context, id ?: "", units, callback!!)
        else (owner as AdDisplayManager).loadInterstitial(context, id, units, callback)
    }
}
