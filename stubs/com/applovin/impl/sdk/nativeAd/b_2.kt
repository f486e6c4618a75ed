// Stand-in for AppLovin's internal native ad load listener (SDK not served): only the members this app calls.
package com.applovin.impl.sdk.nativeAd

class b_2 {
    @JvmField
    val loaded = ArrayList<AppLovinNativeAdImpl>()

    companion object {
        /** Records a loaded ad. */
        @JvmStatic
        fun e(listener: b_2?, ad: AppLovinNativeAdImpl?) {
            if (listener != null && ad != null) listener.loaded.add(ad)
        }
    }
}
