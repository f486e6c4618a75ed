/*
 * Loads a rewarded ad for its unit id and reports through the given callback.
 */
package app.rewarded

import android.content.Context
import app.ads3.RewardedLoadCallback
import app.nativeads.RewardedAdProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import core.dispatch.AdLoadCallback

/** An AdMob rewarded unit loaded through RewardedLoadCallback kind 1. */
class RewardedAdSource(private val adUnitId: String?) : RewardedAdProvider {
    override fun loadAd(context: Context, callback: AdLoadCallback): RewardedAdProvider {
        // A null unit id reports an error without making a request. Either way this is returned at
        // once, and a real load completes later through RewardedLoadCallback.
        if (adUnitId == null) callback.onError("adUnit null")
        else RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), RewardedLoadCallback(callback, this))
        return this
    }
}
