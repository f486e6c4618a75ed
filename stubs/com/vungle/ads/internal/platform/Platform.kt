// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.platform

import callback.ResultCallback

class Platform {
    @JvmField
    var callback: ResultCallback? = null

    companion object {
        @JvmStatic
        fun recordCallback(platform: Platform?, callback: ResultCallback?) {
            platform?.callback = callback
        }
    }
}
