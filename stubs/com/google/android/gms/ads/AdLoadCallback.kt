// Stand-in for AdMob's AdLoadCallback (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
