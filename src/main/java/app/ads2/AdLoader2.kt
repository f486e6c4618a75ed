/*
 * Takes the ad unit that getCurrentPriorityAdUnitItem returns from the list, maps its network name
 * to a loader and starts a load. The result then goes through an AdLoadCallback. Problems found
 * before loading go straight to the caller's AdCallback as short messages.
 */
package app.ads2

import adnetwork.AdNetworkLookup
import android.content.Context
import app.ads3.RewardedAdLoader
import app.rewarded.RewardedAdSource
import app.adutil.getCurrentPriorityAdUnitItem
import app.callback.AdCallback
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.enums.AdNetwork
import core.dispatch.AdLoadCallback
import java.util.ArrayList
import java.util.HashMap

class AdLoader2 {
    val adCache = HashMap<Any, Any>()

    fun loadAd(
        context: Context,
        identifier: String,
        adUnits: ArrayList<AdUnitItem>,
        adCallback: AdCallback
    ) {
        // Any null result, including from an empty list, ends the call here with one onFailed.
        val currentAdUnitItem = getCurrentPriorityAdUnitItem(adUnits) ?: run {
            adCallback.onFailed("ad unit null")
            return
        }
        val currentAdUnit = currentAdUnitItem.adUnit
        // Only three network values give a loader. ADMOB_NATIVE and ADS_ADMOB both use
        // RewardedAdSource, and any other value falls to null.
        val adManager = when (AdNetworkLookup.findByName(currentAdUnitItem.adNetwork)) {
            AdNetwork.ADMOB_REWARDED -> RewardedAdLoader(currentAdUnit)
            AdNetwork.ADMOB_NATIVE -> RewardedAdSource(currentAdUnit)
            AdNetwork.ADS_ADMOB -> RewardedAdSource(currentAdUnit)
            else -> null
        }
        if (adManager == null) {
            adCallback.onFailed("ad manager null")
            return
        }
        // Besides the identifier and chosen unit, the callback gets the whole unit list and this
        // loader.
        adManager.loadAd(context, AdLoadCallback(identifier, currentAdUnitItem, adCallback, adUnits, this, context))
    }

    companion object {
        val TAG: String = AdLoader2::class.java.simpleName
        /**
         * The shared instance comes from AdLoader2InstanceHolder, not from a constructor call
         * here.
         */
        val instance: AdLoader2 = AdLoader2InstanceHolder.instance
    }
}
