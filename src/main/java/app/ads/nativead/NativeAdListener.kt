/*
 * Forwards loader events for one NativeAdController. A successful load stores the ad on the owner
 * and then reports success. A failure passes only the error message on. A click goes to the show
 * listener that showNativeAd saved, if one is set.
 */
package app.ads.nativead

import app.ads2.AdEventListener
import app.log.AdLog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdListener(
    val owner: NativeAdController,
    val callback: AdEventListener
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, ad)
        AdLog.log("onNativeAdLoaded: ", ad.networkName, "TAG")
        // Set before onAdLoaded so that a show started from inside the callback finds the ad.
        owner.nativeAd = ad
        callback.onAdLoaded(owner)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        AdLog.log("onNativeAdLoadFailed: ", error.message, NativeAdController.TAG)
        callback.onAdFailedToLoad(error.message)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        owner.listener?.onAdClicked()
    }
}
