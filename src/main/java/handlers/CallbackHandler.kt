/*
 * An AppsFlyer request listener that logs each outcome under the "AnalyticsLogger" tag: sent, or
 * failed with its error code and message.
 */
package handlers

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

/** Kind 3: the outcome of an AppsFlyer event, logged. */
class CallbackHandler(private val kind: Int) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("AnalyticsLogger", "AppsFlyer event sent")
    }

    override fun onError(code: Int, message: String) {
        Log.d("AnalyticsLogger", "AppsFlyer event failed: $code $message")
    }
}
