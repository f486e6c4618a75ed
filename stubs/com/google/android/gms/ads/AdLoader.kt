// Stand-in for AdMob's AdLoader (play-services-ads, not served here): only the members this app calls.
// A load answers OnNativeAdLoadedListener with a new NativeAd, or AdListener.onAdFailedToLoad for a
// unit in MobileAds.failingUnits.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader internal constructor(
    private val unitId: String,
    private val nativeListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    fun loadAd(request: AdRequest) {
        MobileAds.answer(unitId, { adListener?.onAdFailedToLoad(it) }) {
            nativeListener?.onNativeAdLoaded(NativeAd(unitId, adListener))
        }
    }

    class Builder(context: Context, private val unitId: String) {
        private var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { nativeListener = listener }

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun build(): AdLoader = AdLoader(unitId, nativeListener, adListener)
    }
}
