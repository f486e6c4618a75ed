// Stand-in for AppLovin's internal ad view controller (SDK not served): only the members this app calls.
package com.applovin.impl.adview

import android.view.MotionEvent
import android.webkit.WebView
import com.applovin.sdk.AppLovinAd

class AdViewController {
    @JvmField
    var currentAd: AppLovinAd? = null
    @JvmField
    var lastTouch: MotionEvent? = null
    @JvmField
    var webView: WebView? = null

    companion object {
        @JvmStatic
        fun recordAd(controller: AdViewController?, ad: AppLovinAd?) {
            controller?.currentAd = ad
        }

        @JvmStatic
        fun recordTouch(controller: AdViewController?, event: MotionEvent?) {
            controller?.lastTouch = event
        }

        @JvmStatic
        fun recordWebView(controller: AdViewController?, webView: WebView?) {
            controller?.webView = webView
        }
    }
}
