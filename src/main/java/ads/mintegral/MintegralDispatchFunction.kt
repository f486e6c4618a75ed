package ads.mintegral

import android.content.Context
import app.nativeads.AdProvider
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.ledrunning.R
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import completion.ResultSink
import coroutines.HandlerDispatcher
import logging.AdLog

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
class MintegralDispatchFunction(
    val kind: Int, val first: Any?, val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 0 receives the bid token in MintegralInterstitialAdManager.loadAd, kind 1 shows a native
     * ad, kind 2 unschedules a block, and any other kind completes a sink. Every branch returns
     * Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val bidToken: String? = arg as String?
                AdLog.log("load: ", bidToken, "MintegralInterstitialAdManager")
                val manager: MintegralInterstitialAdManager = first as MintegralInterstitialAdManager
                val context: Context = second as Context
                // A null token is not treated as an error. It falls back to a plain, non-bid load,
                // which drops the bid handler of an earlier load, so showAd() does not pick that one.
                if (bidToken != null) {
                    // A bid token is available: load the interstitial from the bid
                    val listener = MintegralListener(
                        manager,
                        0
                    )
                    val handler: MBBidNewInterstitialHandler = MBBidNewInterstitialHandler(
                        context, manager.placementId, manager.adUnitId
                    )
                    // The handler is stored on the manager before loading because showAd() reads
                    // these fields to decide what to display.
                    manager.bidInterstitialHandler = handler
                    handler.setInterstitialVideoListener(MintegralInterstitialListener(0, listener, manager))
                    val bidHandler: MBBidNewInterstitialHandler? = manager.bidInterstitialHandler
                    if (bidHandler != null) {
                        bidHandler.loadFromBid(bidToken)
                    }
                } else {
                    // No bid token: load the interstitial normally
                    val listener = MintegralListener(
                        manager,
                        1
                    )
                    // This handler is only used when there is no bid token. The shared listener is
                    // built with mode 1, while the bid path uses mode 0.
                    val handler: MBNewInterstitialHandler = MBNewInterstitialHandler(
                        context, manager.placementId, manager.adUnitId
                    )
                    manager.interstitialHandler = handler
                    manager.bidInterstitialHandler = null
                    handler.setInterstitialVideoListener(MintegralInterstitialListener(1, listener, manager))
                    val interstitialHandler: MBNewInterstitialHandler? = manager.interstitialHandler
                    if (interstitialHandler != null) {
                        interstitialHandler.load()
                    }
                }
                return Unit
            }

            1 -> {
                // The view passed in is replaced, so the ad is always shown in the
                // CustomNativeView held in first.
                val view = first as CustomNativeView
                view.setTemplateType(R.layout.native_template_medium)
                (second as AdProvider).showNativeAd(view, null)
                return Unit
            }

            2 -> {
                // The throwable is ignored. Only the pending block is removed from the
                // dispatcher's handler.
                (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
                return Unit
            }

            else -> {
                // The sink is completed with null whether or not a throwable was passed.
                (first as ResultSink).complete(null)
                return Unit
            }
        }
    }
}
