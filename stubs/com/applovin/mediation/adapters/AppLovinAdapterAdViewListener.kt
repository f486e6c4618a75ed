// Stand-in for AppLovin's mediation ad-view listener (SDK not served): only the members this app calls.
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

class AppLovinAdapterAdViewListener {
    @JvmField
    var loadedAd: AppLovinAd? = null

    companion object {
        @JvmStatic
        fun recordLoaded(listener: AppLovinAdapterAdViewListener?, ad: AppLovinAd?) {
            listener?.loadedAd = ad
        }
    }
}
