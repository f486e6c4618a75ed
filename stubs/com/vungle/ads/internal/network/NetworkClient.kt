// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.network

class NetworkClient {
    @JvmField
    var lastUrl: String? = null

    companion object {
        @JvmStatic
        fun recordUrl(client: NetworkClient?, url: String?) {
            client?.lastUrl = url
        }
    }
}
