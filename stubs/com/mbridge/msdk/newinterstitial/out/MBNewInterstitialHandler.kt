// Stand-in for Mintegral's MBNewInterstitialHandler (SDK not served here): only the members this app calls.
// Test hook: MBNewInterstitialHandler.failingUnits — for a unit id in this set the bid (BidManager.bid →
// onFailed) and every load (onResourceLoadFail) fail. Otherwise load → onResourceLoadSuccess, isReady true;
// show → onAdShow, then onAdClose posted. All answers are posted to the main looper.
package com.mbridge.msdk.newinterstitial.out

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

class MBNewInterstitialHandler(context: Context, placementId: String?, unitId: String?) {
    private val ids = MBridgeIds(placementId, unitId)
    private var listener: NewInterstitialListener? = null
    var isReady = false
        private set

    fun setInterstitialVideoListener(listener: NewInterstitialListener?) {
        this.listener = listener
    }

    fun load() {
        val fails = isFailing(ids.unitId)
        post {
            if (fails) {
                listener?.onResourceLoadFail(ids, "no fill")
            } else {
                isReady = true
                listener?.onResourceLoadSuccess(ids)
            }
        }
    }

    fun show() {
        isReady = false
        listener?.onAdShow(ids)
        post { listener?.onAdClose(ids, RewardInfo(true)) }
    }

    companion object {
        @JvmField
        val failingUnits: MutableSet<String> = mutableSetOf()

        internal fun isFailing(unitId: String?) = failingUnits.any { it == unitId }

        internal fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post { block() }
        }
    }
}
