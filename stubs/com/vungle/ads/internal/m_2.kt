// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal

import com.vungle.ads.l0_2

class m_2 {
    @JvmField
    var error: l0_2? = null

    companion object {
        @JvmStatic
        fun a(presenter: m_2?, error: l0_2?) {
            presenter?.error = error
        }
    }
}
