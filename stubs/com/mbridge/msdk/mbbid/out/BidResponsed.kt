// Stand-in for Mintegral's bid response (SDK not served here): only the members this app calls.
package com.mbridge.msdk.mbbid.out

/** A won bid; [bidId] is the token a bid handler loads from. */
class BidResponsed(val bidId: String?)
