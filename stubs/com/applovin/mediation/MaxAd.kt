// Stand-in for AppLovin MAX's MaxAd (SDK not served here): only the members this app calls.
package com.applovin.mediation

import com.applovin.mediation.nativeAds.MaxNativeAd

interface MaxAd {
    val networkName: String
    val nativeAd: MaxNativeAd?
}
