package app.holder

import android.util.Log
import app.nativeads.AdProvider
import app.onboarding.NativeAdDialogFragment
import callback.NativeAdCallback
import settings.AppSettingRepository

/** Holds one provided value: the app's settings repository, a use case's repository, or a dialog it serves. */
class ObjectWrapper() : AppSettingRepository, NativeAdCallback {
    @JvmField
    var value: Any? = null

    constructor(value: Any?) : this() {
        this.value = value
    }

    /** The full-screen native dialog in [value] shows the loaded ad with its close button sized for it. */
    override fun onLoaded(ad: AdProvider) {
        val dialog = value as NativeAdDialogFragment
        ad.showNativeAd(dialog.binding.nativeAdView, null)
        dialog.applyAdSize(null, ad)
    }

    override fun onFailed(error: String) {
        Log.d("NativeAdDialogFragment", "onFailed: $error")
    }
}
