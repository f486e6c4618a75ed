// Stand-in for AppLovin's internal ad view controller (SDK not served): only the members this app calls.
package com.applovin.impl.adview

import android.view.MotionEvent
import android.webkit.WebView
import com.applovin.sdk.AppLovinAd

class a_2 {
    @JvmField
    var currentAd: AppLovinAd? = null
    @JvmField
    var lastTouch: MotionEvent? = null
    @JvmField
    var webView: WebView? = null

    companion object {
        @JvmStatic
        fun o(controller: a_2?, ad: AppLovinAd?) {
            controller?.currentAd = ad
        }

        @JvmStatic
        fun a(controller: a_2?, event: MotionEvent?) {
            controller?.lastTouch = event
        }

        @JvmStatic
        fun t(controller: a_2?, webView: WebView?) {
            controller?.webView = webView
        }
    }
}
