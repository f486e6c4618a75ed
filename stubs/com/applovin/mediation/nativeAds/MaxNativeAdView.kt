// Stand-in for AppLovin MAX's MaxNativeAdView (SDK not served here): only the members this app calls.
// Inflates binder.layoutResourceId into itself and exposes the views the binder names.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }

    val titleTextView: TextView? = findViewById(binder.titleTextViewId)
    val bodyTextView: TextView? = findViewById(binder.bodyTextViewId)
    val iconImageView: ImageView? = findViewById(binder.iconImageViewId)
    val callToActionButton: TextView? = findViewById(binder.callToActionButtonId)

    companion object {
        /** A click on a rendered ad view: reports the click of [ad]. */
        @JvmStatic
        fun reportClick(ad: MaxNativeAd, view: View) {
            ad.onClick()
        }

        /** Measures and lays out [view] again at its current bounds. */
        @JvmStatic
        fun relayout(view: MaxNativeAdView) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY),
            )
            view.layout(view.left, view.top, view.right, view.bottom)
        }
    }
}
