// Stand-in for AdMob's InterstitialAd and InterstitialAdLoadCallback (play-services-ads, not served here): only the members this app calls.
// load answers InterstitialAdLoadCallback on the main looper (failing units: MobileAds.failingUnits).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

class InterstitialAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    fun show(activity: Activity) = present()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            MobileAds.answer(adUnitId, callback::onAdFailedToLoad) { callback.onAdLoaded(InterstitialAd(adUnitId)) }
        }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
