// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.ui

import android.webkit.WebView

class e_2 {
    @JvmField
    var webView: WebView? = null

    companion object {
        @JvmStatic
        fun b(client: e_2?, webView: WebView?) {
            client?.webView = webView
        }
    }
}
