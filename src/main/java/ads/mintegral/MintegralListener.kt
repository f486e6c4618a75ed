package ads.mintegral

import app.ads.ErrorCode
import com.norribex.admodule.enums.AdNetwork

/** A Mintegral interstitial's load and show events, told to [manager]'s callbacks (kind 0 bid, 1 plain load). */
class MintegralListener(private val manager: MintegralInterstitialAdManager, private val kind: Int) {
    fun onLoaded() {
        manager.loadCallback?.onLoaded(manager)
    }

    fun onLoadFailed(message: String?) {
        manager.loadCallback?.onError(ErrorCode(message, null))
    }

    fun onShown() {
        manager.showCallback?.onAdShowed(AdNetwork.MINTEGRAL)
    }

    fun onClosed() {
        manager.showCallback?.onAdDismissed(AdNetwork.MINTEGRAL)
    }

    fun onShowFailed(message: String?) {
        manager.showCallback?.onAdFailedToShow(message ?: "show failed")
    }
}
