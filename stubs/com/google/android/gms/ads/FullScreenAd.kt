// Stand-in helper for AdMob (play-services-ads, not served here): what the app-open, interstitial and rewarded ads share.
package com.google.android.gms.ads

abstract class FullScreenAd internal constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    val responseInfo = ResponseInfo()

    /** The stand-in earns nothing, so no paid event is ever reported. */
    fun setOnPaidEventListener(listener: OnPaidEventListener) {}

    /** Shown and impression now; the reward (if any) and the dismissal posted. */
    internal fun present(reward: (() -> Unit)? = null) {
        val callback = fullScreenContentCallback
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        MobileAds.post {
            reward?.invoke()
            callback?.onAdDismissedFullScreenContent()
        }
    }
}
