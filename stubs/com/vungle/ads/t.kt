// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

/** An ad listener: the static records the error it was given. */
class t {
    @JvmField
    var error: l0_2? = null

    companion object a {
        @JvmStatic
        fun b(listener: t?, error: l0_2?) {
            listener?.error = error
        }
    }
}
