// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

/** An ad listener: the static records the error it was given. */
class AdEventListener {
    @JvmField
    var error: VungleError? = null

    companion object {
        @JvmStatic
        fun recordError(listener: AdEventListener?, error: VungleError?) {
            listener?.error = error
        }
    }
}
