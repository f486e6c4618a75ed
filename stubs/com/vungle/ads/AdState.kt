// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

/** An ad: a() records its error, b() marks it shown. */
class q_2 {
    @JvmField
    var error: VungleError? = null
    @JvmField
    var shown = false

    companion object {
        @JvmStatic
        fun a(ad: q_2?, error: VungleError?) {
            ad?.error = error
        }

        @JvmStatic
        fun b(ad: q_2) {
            ad.shown = true
        }
    }
}
