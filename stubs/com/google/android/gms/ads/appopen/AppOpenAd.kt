// Stand-in for AdMob's AppOpenAd (play-services-ads, not served here): only the members this app calls.
// load answers AppOpenAdLoadCallback on the main looper (failing units: MobileAds.failingUnits).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

class AppOpenAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    fun show(activity: Activity) = present()

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            MobileAds.answer(adUnitId, callback::onAdFailedToLoad) { callback.onAdLoaded(AppOpenAd(adUnitId)) }
        }
    }
}
