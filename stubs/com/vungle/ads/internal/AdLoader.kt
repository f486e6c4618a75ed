// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal

import com.vungle.ads.VungleError

class AdLoader {
    @JvmField
    var error: VungleError? = null

    companion object {
        @JvmStatic
        fun recordError(loader: AdLoader?, error: VungleError?) {
            loader?.error = error
        }
    }
}
