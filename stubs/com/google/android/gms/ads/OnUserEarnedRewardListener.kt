// Stand-in for AdMob's OnUserEarnedRewardListener (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
