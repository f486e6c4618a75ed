// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

/** An ad listener: the static records the error it was given. */
class M_2 {
    @JvmField
    var error: l0_2? = null

    companion object b {
        @JvmStatic
        fun c(listener: M_2?, error: l0_2?) {
            listener?.error = error
        }
    }
}
