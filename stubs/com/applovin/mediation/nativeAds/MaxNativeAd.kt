// Stand-in for AppLovin MAX's MaxNativeAd (SDK not served here): only the members this app calls.
// Assets built by MaxNativeAdLoader from the ad unit id; a click reaches the loader's listener.
package com.applovin.mediation.nativeAds

import android.graphics.drawable.Drawable

class MaxNativeAd internal constructor(
    val title: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Drawable?,
    internal val onClick: () -> Unit,
)
