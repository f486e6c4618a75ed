package ads.mintegral

import listener.AdListener
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.adapter.MultiAdapter
import app.ads.ErrorCode
import app.nativeads.InterstitialAdLoader
import com.norribex.admodule.enums.AdNetwork
import com.mbridge.msdk.mbbid.out.BidManager
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import core.dispatch.AdLoadCallback

/**
 * Mintegral interstitial AdLoader implementation
 * Supports Mintegral SDK bidding interstitial ads
 *
 * @param adUnitId Ad unit ID
 * @param placementId Placement ID
 */
class MintegralInterstitialAdManager : InterstitialAdLoader {
    /**
     * Both IDs must be non-null before loadAd() starts bidding. Otherwise loadAd() reports an error.
     */
    val adUnitId: String?
    val placementId: String?
    var interstitialHandler: MBNewInterstitialHandler? = null
    /**
     * loadAd() sets only one handler per call, and a plain load drops this one, so showAd() checks it
     * first only while the latest load was a bid load.
     */
    var bidInterstitialHandler: MBBidNewInterstitialHandler? = null

    var loadCallback: AdLoadCallback? = null
    var showCallback: AdListener? = null

    constructor(adUnitId: String?, placementId: String?) {
        this.adUnitId = adUnitId
        this.placementId = placementId
    }

    /**
     * Start loading an interstitial ad; calls back when successful or on failure
     *
     * @param context Current context
     * @param callback Ad load callback
     */
    override fun loadAd(context: Context, callback: AdLoadCallback): InterstitialAdLoader {
        // The callback is stored before bidding starts, and it is kept even when the IDs are
        // missing.
        this.loadCallback = callback
        if (adUnitId != null && placementId != null) {
            val bidManager = BidManager(placementId, adUnitId)
            // The bid result goes to MintegralDispatchFunction kind 0, which chooses between the
            // bid load and the plain load.
            bidManager.setBidListener(MultiAdapter(MintegralDispatchFunction(0, this, context), 1))
            bidManager.bid()
        } else {
            callback.onError(
                ErrorCode(
                    "adUnit or placementId null",
                    null
                )
            )
        }
        // This returns itself on both paths, including after reporting an error.
        return this
    }

    /**
     * Show interstitial ad
     *
     * @param activity Current Activity
     * @param callback Ad interaction callback
     */
    override fun showAd(activity: FragmentActivity, callback: AdListener) {
        this.showCallback = callback
        if (bidInterstitialHandler != null) {
            // If the ad is not ready, onAdDismissed is reported instead of showing it, so the
            // caller carries on as if the ad had closed.
            if (bidInterstitialHandler!!.isBidReady) {
                bidInterstitialHandler!!.showFromBid()
            } else {
                if (showCallback != null) {
                    showCallback!!.onAdDismissed(AdNetwork.MINTEGRAL)
                }
            }
        } else if (interstitialHandler != null) {
            if (interstitialHandler!!.isReady) {
                interstitialHandler!!.show()
            } else {
                if (showCallback != null) {
                    showCallback!!.onAdDismissed(AdNetwork.MINTEGRAL)
                }
            }
        } else {
            // This is reached when neither load path has created a handler yet.
            callback.onAdDismissed(AdNetwork.MINTEGRAL)
        }
    }
}
