package com.google.ads.mediation

import app.ads3.AppOpenManager
import app.ads3.InterstitialManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norribex.admodule.enums.AdNetwork
import listener.AdListener

/**
 * The app's full-screen callback for an AdMob ad: kind 1 an app-open ad of [owner] (an AppOpenManager),
 * kind 2 an interstitial of [owner] (an InterstitialManager). A dismissed or failed ad is used up.
 */
class AdMobFullScreenCallback(private val owner: Any, private val listener: AdListener, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() = listener.onAdShowed(AdNetwork.ADMOB)

    override fun onAdClicked() = listener.onAdClicked()

    override fun onAdDismissedFullScreenContent() {
        release()
        listener.onAdDismissed(AdNetwork.ADMOB)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        release()
        listener.onAdFailedToShow(error.message)
    }

    private fun release() {
        if (kind == 1) {
            val manager = owner as AppOpenManager
            manager.showing = false
            manager.ad = null
        } else {
            (owner as InterstitialManager).setInterstitialAd(null)
        }
    }
}
