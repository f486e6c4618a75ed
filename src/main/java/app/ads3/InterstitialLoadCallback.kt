package app.ads3

import app.ads.ErrorCode
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import core.dispatch.AdLoadCallback

/** An AdMob interstitial load: the ad is kept in [manager] before [callback] hears of it. */
class InterstitialLoadCallback(private val manager: InterstitialManager, private val callback: AdLoadCallback) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        manager.setInterstitialAd(ad)
        callback.onLoaded(manager)
    }

    override fun onAdFailedToLoad(error: LoadAdError) = callback.onError(ErrorCode(error.message, error.code))
}
