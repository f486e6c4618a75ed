// Stand-in for AdMob's NativeAdView (play-services-ads, not served here): only the members this app calls.
// setNativeAd posts the ad's AdListener.onAdImpression; a tap on callToActionView calls its onAdClicked.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MobileAds

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null
    var starRatingView: View? = null
    var iconView: View? = null

    fun setNativeAd(ad: NativeAd) {
        callToActionView?.setOnClickListener { ad.listener?.onAdClicked() }
        MobileAds.post { ad.listener?.onAdImpression() }
    }
}
