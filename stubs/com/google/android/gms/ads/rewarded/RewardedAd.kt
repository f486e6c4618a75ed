// Stand-in for AdMob's RewardedAd, RewardedAdLoadCallback and RewardItem (play-services-ads, not served here): only the members this app calls.
// load answers RewardedAdLoadCallback on the main looper (failing units: MobileAds.failingUnits).
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    /** The reward is earned after the ad shows and before it is dismissed. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        present { listener.onUserEarnedReward(RewardItem(1, "reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            MobileAds.answer(adUnitId, callback::onAdFailedToLoad) { callback.onAdLoaded(RewardedAd(adUnitId)) }
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardItem(val amount: Int, val type: String)
