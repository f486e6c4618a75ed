package com.google.ads.mediation

import app.ads2.AdEventListener
import app.ads3.NativeAdLoader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The AdMob native ad's listener (kind 1): a failed load goes to [listener], impressions and clicks to the shown view's listener. */
class AdMobNativeAdListener(private val listener: AdEventListener, private val loader: NativeAdLoader, private val kind: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailedToLoad(error.message)

    override fun onAdImpression() {
        loader.callback?.onAdShown()
    }

    override fun onAdClicked() {
        loader.callback?.onAdClicked()
    }
}
