package app.adapter

import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.WebViewFeatureInternal

/** WebView features the web message listener checks. */
object WebFeatures {
    @JvmField
    val messageArrayBuffer: ApiFeature.NoFramework = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER
}
