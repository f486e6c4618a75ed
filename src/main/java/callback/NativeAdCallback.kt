package callback

import app.nativeads.AdProvider

/** Hears the native ad loaded for a placement, or why none was. */
interface NativeAdCallback {
    fun onLoaded(ad: AdProvider)

    fun onFailed(error: String)
}
