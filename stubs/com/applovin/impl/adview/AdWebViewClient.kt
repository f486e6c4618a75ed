// Stand-in for AppLovin's internal ad web view client (SDK not served): only the members this app calls.
package com.applovin.impl.adview

class AdWebViewClient {
    @JvmField
    var attached = true
}
