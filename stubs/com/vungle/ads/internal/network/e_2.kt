// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.network

class e_2 {
    @JvmField
    var lastUrl: String? = null

    companion object {
        @JvmStatic
        fun a(client: e_2?, url: String?) {
            client?.lastUrl = url
        }
    }
}
