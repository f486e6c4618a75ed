// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal

import com.vungle.ads.l0_2

class d_2 {
    @JvmField
    var error: l0_2? = null

    companion object a {
        @JvmStatic
        fun e(loader: d_2?, error: l0_2?) {
            loader?.error = error
        }
    }
}
