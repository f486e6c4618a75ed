// Stand-in for an AppLovin SDK-internal helper (SDK not served): only the members this app calls.
package com.applovin.impl

import com.applovin.impl.adview.AdWebViewClient

object AdViewHelper {
    /** Detaches the client. */
    @JvmStatic
    fun detach(client: AdWebViewClient?) {
        client?.attached = false
    }
}
