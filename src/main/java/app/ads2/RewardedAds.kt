package app.ads2

import android.content.Context
import app.callback.AdCallback
import com.norribex.admodule.data.AdUnitItem

/** The rewarded ads: loaded by priority through AdLoader2 and kept by unit list key. */
object RewardedAds {
    val loadedAds = HashMap<String, Any>()

    fun loadAd(context: Context, identifier: String, adUnits: MutableList<AdUnitItem>, adCallback: AdCallback) =
        AdLoader2.instance.loadAd(context, identifier, ArrayList(adUnits), adCallback)
}
