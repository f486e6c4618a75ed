// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

/** An ad: a() records its error, b() marks it shown. */
class q_2 {
    @JvmField
    var error: l0_2? = null
    @JvmField
    var shown = false

    companion object {
        @JvmStatic
        fun a(ad: q_2?, error: l0_2?) {
            ad?.error = error
        }

        @JvmStatic
        fun b(ad: q_2) {
            ad.shown = true
        }
    }
}
