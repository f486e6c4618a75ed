// Stand-in for AppLovin MAX's MaxNativeAdListener (SDK not served here): only the members this app calls.
package com.applovin.mediation.nativeAds

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}

    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}

    open fun onNativeAdClicked(ad: MaxAd) {}
}
