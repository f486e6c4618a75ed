package app.ads

import adlistener.AdEventListener
import androidx.fragment.app.FragmentActivity
import app.ads2.AdLoadTrackerHolder
import app.ads2.RewardedAds
import app.nativeads.InterstitialAdLoader
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CemAppOpenManager

/**
 * Kind 0: an interstitial's show listener, [owner] the caller's callback, run when the ad is gone or there is
 * none. Kind 9: a rewarded load ([owner] RewardedAds, [first] the unit list key) keeps the ad. Kind 18: the
 * splash interstitial ([first] the activity, [second] the SplashAction): shown once loaded, and the action runs
 * when it closes, fails or is missing.
 */
class AdCallback(val owner: Any, val first: Any?, val second: Any?, val kind: Int) :
    app.callback.AdCallback, AdEventListener {
    override fun onLoaded(ad: Any) {
        when (kind) {
            9 -> RewardedAds.loadedAds[first as String] = ad
            18 -> {
                AdLoadTrackerHolder.tracker.loadedAds.remove("inter_splash")
                (ad as InterstitialAdLoader).showAd(first as FragmentActivity, this)
            }
        }
    }

    override fun onFailed(error: String) {
        if (kind == 18) finish()
    }

    override fun onAdDismissed(network: AdNetwork) = finish()

    override fun onAdShowed(network: AdNetwork) {}

    override fun onAdFailedToShow(adError: String) = finish()

    /** Runs the caller's callback; after the splash interstitial the splash no longer holds app-open ads back. */
    @Suppress("UNCHECKED_CAST")
    private fun finish() {
        if (kind == 18) CemAppOpenManager.getInstance().isSplashShowing = false
        ((if (kind == 18) second else owner) as () -> Any?).invoke()
    }
}
