// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.ui

import android.webkit.WebView

class AdWebViewClient {
    @JvmField
    var webView: WebView? = null

    companion object {
        @JvmStatic
        fun recordWebView(client: AdWebViewClient?, webView: WebView?) {
            client?.webView = webView
        }
    }
}
