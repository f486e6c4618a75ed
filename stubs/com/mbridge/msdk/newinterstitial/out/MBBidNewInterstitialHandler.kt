// Stand-in for Mintegral's MBBidNewInterstitialHandler (SDK not served here): only the members this app calls.
// Loads and shows like MBNewInterstitialHandler (same test hook: MBNewInterstitialHandler.failingUnits).
package com.mbridge.msdk.newinterstitial.out

import android.content.Context

class MBBidNewInterstitialHandler(context: Context, placementId: String?, unitId: String?) {
    private val handler = MBNewInterstitialHandler(context, placementId, unitId)

    val isBidReady: Boolean
        get() = handler.isReady

    fun setInterstitialVideoListener(listener: NewInterstitialListener?) = handler.setInterstitialVideoListener(listener)

    fun loadFromBid(bidToken: String?) = handler.load()

    fun showFromBid() = handler.show()
}
