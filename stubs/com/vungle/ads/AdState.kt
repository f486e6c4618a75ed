// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

/** An ad: recordError() records its error, markShown() marks it shown. */
class AdState {
    @JvmField
    var error: VungleError? = null
    @JvmField
    var shown = false

    companion object {
        @JvmStatic
        fun recordError(ad: AdState?, error: VungleError?) {
            ad?.error = error
        }

        @JvmStatic
        fun markShown(ad: AdState) {
            ad.shown = true
        }
    }
}
