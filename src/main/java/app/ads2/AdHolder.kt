package app.ads2

import android.util.Log
import app.databinding.DialogBinding
import app.nativeads.AdProvider
import app.nativeads.NativeAdFragment
import callback.NativeAdCallback

/** Kind 24: NativeAdFragment's ad load ([first] the fragment, [second] its binding). Kind 10: a popup's root and native view. */
class AdHolder(@JvmField val kind: Int = 0, @JvmField val first: Any? = null, @JvmField val second: Any? = null) : NativeAdCallback {
    override fun onLoaded(ad: AdProvider) {
        ad.showNativeAd((second as DialogBinding).nativeView, null)
        (first as NativeAdFragment).updateAdSize(null, ad)
    }

    override fun onFailed(error: String) {
        Log.d(TAG, "onFailed: $error")
    }

    companion object {
        private val TAG = AdHolder::class.java.simpleName
        /**
         * Resolved once, when the companion initializes, from AdHolderInstanceHolder.
         */
        @JvmField
        val instance: AdHolder = AdHolderInstanceHolder.instance
    }
}
