// Stand-in for Mintegral's BidManager (SDK not served here): only the members this app calls.
// bid() posts onSuccessed with a bid id made from the unit id, or onFailed for a unit in
// MBNewInterstitialHandler.failingUnits.
package com.mbridge.msdk.mbbid.out

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler

class BidManager(private val placementId: String?, private val unitId: String?) {
    private var listener: BidListennning? = null

    fun setBidListener(listener: BidListennning?) {
        this.listener = listener
    }

    fun bid() {
        val fails = MBNewInterstitialHandler.isFailing(unitId)
        MBNewInterstitialHandler.post {
            if (fails) listener?.onFailed("no fill") else listener?.onSuccessed(BidResponsed("bid-$placementId-$unitId"))
        }
    }
}
