// Stand-in for AppLovin's native ad (SDK not served): only the members this app calls.
package com.applovin.impl.sdk.nativeAd

import com.applovin.sdk.AppLovinAd

class AppLovinNativeAdImpl : AppLovinAd
