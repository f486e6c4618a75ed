/*
 * Wraps loading and showing of one interstitial ad for a given unit id. loadAd hands itself to
 * InterstitialLoadCallback; the stored ad changes only through setInterstitialAd, and showAd shows
 * that ad or reports ADMOB as unavailable.
 */
package app.ads3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ads.ErrorCode
import listener.AdListener
import app.nativeads.InterstitialAdLoader
import com.norribex.admodule.enums.AdNetwork
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import core.dispatch.AdLoadCallback

class InterstitialManager(private val adUnitId: String?) : InterstitialAdLoader {
    private var interstitialAd: InterstitialAd? = null

    override fun loadAd(context: Context, callback: AdLoadCallback): InterstitialAdLoader {
        if (adUnitId != null) {
            InterstitialAd.load(
                context.applicationContext,
                adUnitId.trim(),
                AdRequest.Builder().build(),
                InterstitialLoadCallback(this,callback)
            )
        } else {
            // A null unit id fails at once with code -1, and no request is made.
            callback.onError(ErrorCode("unitId null", -1))
        }
        return this
    }


    override fun showAd(activity: FragmentActivity, listener: AdListener) {
        (if (adUnitId != null) interstitialAd else null)?.fullScreenContentCallback =
            com.google.ads.mediation.AdMobFullScreenCallback(this,listener, 2)
        // The same two conditions gate the attach step above, so an ad that is shown always has
        // the full-screen callback set.
        if (adUnitId != null && interstitialAd != null) {
            interstitialAd?.show(activity)
        } else {
            listener.onAdUnavailable(AdNetwork.ADMOB)
        }
    }

    fun setInterstitialAd(ad: InterstitialAd?) {
        interstitialAd = ad
    }
}
