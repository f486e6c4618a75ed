package core.dispatch

import app.ads2.AdEventListener
import app.ads3.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAd

/** Kind 15: an AdMob native ad arrived; it is kept in [loader] before [listener] hears of it. */
class NativeAdLoadedListener(
    private val kind: Int,
    private val loader: NativeAdLoader,
    private val listener: AdEventListener
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        loader.setNativeAd(ad)
        listener.onAdLoaded(loader)
    }
}
