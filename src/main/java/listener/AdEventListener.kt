package listener

import app.callback.AdCallback
import app.nativeads.AdProvider

/** A screen's native slot: the loaded ad is rendered, a failure dismisses the slot. */
interface AdEventListener : AdCallback {
    fun dismissAd(value: String)

    fun renderNativeAdView(cemNativeAdView: AdProvider)

    override fun onLoaded(ad: Any) = renderNativeAdView(ad as AdProvider)

    override fun onFailed(error: String) = dismissAd(error)
}
