// Stand-in for AdMob's NativeAd (play-services-ads, not served here): only the members this app calls.
// Its assets are built from the ad unit id; no network.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.google.android.gms.ads.AdListener

class NativeAd internal constructor(unitId: String, internal val listener: AdListener?) {
    val headline: String? = "Ad $unitId"
    val body: String? = "Body of $unitId"
    val callToAction: String? = "OPEN"
    val starRating: Double? = 2.0 + (unitId.hashCode() and 3)
    val icon: Image? = Image(ColorDrawable(unitId.hashCode() or 0xFF000000.toInt()))

    fun destroy() {}

    class Image internal constructor(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
