// Stand-in for AdMob's AdListener (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdImpression() {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}
}
