// Stand-in for AppsFlyer's optional Play licence-verification module (not served here), which the AppsFlyer SDK calls.
package com.appsflyer.lvl

import android.content.Context

/** The licence check: there is no licence service here, so every check is refused. */
class AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)

        fun onLvlFailure(error: Exception?)
    }

    companion object {
        @JvmStatic
        fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
            listener.onLvlFailure(Exception("No licence service"))
        }
    }
}
