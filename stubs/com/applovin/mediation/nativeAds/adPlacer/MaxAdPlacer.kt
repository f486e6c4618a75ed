// Stand-in for AppLovin MAX's native ad placer (SDK not served): only the members this app calls.
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer {
    /** Ad positions filled so far. */
    @JvmField
    val filledPositions = ArrayList<Int>()

    companion object {
        /** Clears the placed ads. */
        @JvmStatic
        fun clearAds(placer: MaxAdPlacer) = placer.filledPositions.clear()
    }
}
