// Stand-in for an AppLovin SDK-internal callback holder (SDK not served): only the members this app calls.
package com.applovin.impl

class AdViewCallbacks {
    fun interface ClientCallback {
        fun onClient(client: Any?)
    }
}
