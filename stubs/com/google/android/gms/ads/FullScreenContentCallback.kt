// Stand-in for AdMob's FullScreenContentCallback (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(error: AdError) {}

    open fun onAdImpression() {}

    open fun onAdShowedFullScreenContent() {}
}
