// Stand-in for an AppLovin SDK-internal helper (SDK not served): only the members this app calls.
package com.applovin.impl

import com.applovin.impl.adview.b_2

object tr {
    /** Detaches the client. */
    @JvmStatic
    fun d(client: b_2?) {
        client?.attached = false
    }
}
