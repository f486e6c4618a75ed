// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal

import com.vungle.ads.VungleError

class AdPresenter {
    @JvmField
    var error: VungleError? = null

    companion object {
        @JvmStatic
        fun recordError(presenter: AdPresenter?, error: VungleError?) {
            presenter?.error = error
        }
    }
}
