// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.platform

import callback.ResultCallback

class a_2 {
    @JvmField
    var callback: ResultCallback? = null

    companion object {
        @JvmStatic
        fun a(platform: a_2?, callback: ResultCallback?) {
            platform?.callback = callback
        }
    }
}
