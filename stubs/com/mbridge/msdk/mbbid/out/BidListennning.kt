// Stand-in for Mintegral's bid listener (SDK not served here): only the members this app calls.
package com.mbridge.msdk.mbbid.out

/** Hears the outcome of BidManager.bid(). */
interface BidListennning {
    fun onFailed(msg: String?)

    fun onSuccessed(bidResponsed: BidResponsed?)
}
