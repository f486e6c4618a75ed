// Stand-in for AppLovin's internal native ad load listener (SDK not served): only the members this app calls.
package com.applovin.impl.sdk.nativeAd

class NativeAdLoadListener {
    @JvmField
    val loaded = ArrayList<AppLovinNativeAdImpl>()

    companion object {
        /** Records a loaded ad. */
        @JvmStatic
        fun recordLoaded(listener: NativeAdLoadListener?, ad: AppLovinNativeAdImpl?) {
            if (listener != null && ad != null) listener.loaded.add(ad)
        }
    }
}
