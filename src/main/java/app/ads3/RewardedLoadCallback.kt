/*
 * Forwards a rewarded ad load result to an AdLoadCallback, with behavior chosen by the kind that
 * the public constructor used sets. Both kinds report the error message or the owner provider.
 * Only kind 0 logs the mediation adapter and attaches a paid event logger, and only kind 1 calls
 * the superclass handlers first.
 */
package app.ads3

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.log.AdLog
import app.nativeads.RewardedAdProvider
import app.rewarded.RewardedAdSource
import app.util.PaidEventLogger
import core.dispatch.AdLoadCallback

/** [kind] is 0 when created by [RewardedAdLoader], 1 when created by [RewardedAdSource]. */
class RewardedLoadCallback private constructor(private val kind: Int, private val callback: AdLoadCallback, private val owner: RewardedAdProvider) :
    RewardedAdLoadCallback() {

    constructor(callback: AdLoadCallback, owner: RewardedAdSource) : this(1, callback, owner)

    constructor(owner: RewardedAdLoader, callback: AdLoadCallback) : this(0, callback, owner)

    override fun onAdFailedToLoad(e: LoadAdError) {
        when (kind) {
            0 -> {
                callback.onError(e.message)
            }
            else -> {
                super.onAdFailedToLoad(e)
                callback.onError(e.message)
            }
        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        when (kind) {
            0 -> {
                AdLog.debug("onAdLoaded: ", ad.responseInfo.mediationAdapterClassName, "RewardedAd")
                // The loaded RewardedAd itself is not passed on; the callback receives only the
                // owner provider.
                callback.onLoaded(owner)
                ad.setOnPaidEventListener(PaidEventLogger(ad, 5))
            }
            else -> {
                super.onAdLoaded(ad)
                callback.onLoaded(owner)
            }
        }
    }
}
