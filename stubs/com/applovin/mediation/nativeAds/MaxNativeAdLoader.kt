// Stand-in for AppLovin MAX's MaxNativeAdLoader (SDK not served here): only the members this app calls.
// Test hook: MaxNativeAdLoader.failingUnits — loadAd() of an ad unit id in this set answers
// onNativeAdLoadFailed (code 204, "No Fill"); otherwise onNativeAdLoaded(null, ad). Posted to the main looper.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        val fails = adUnitId in failingUnits
        Handler(Looper.getMainLooper()).post {
            if (fails) listener?.onNativeAdLoadFailed(adUnitId, LoadError(204, "No Fill")) else listener?.onNativeAdLoaded(null, newAd())
        }
    }

    private fun newAd(): MaxAd = object : MaxAd {
        override val networkName = "AppLovin"
        override val nativeAd = MaxNativeAd(
            "Ad $adUnitId", "Body of $adUnitId", "OPEN",
            ColorDrawable(adUnitId.hashCode() or 0xFF000000.toInt()),
        ) { listener?.onNativeAdClicked(this) }
    }

    /** Fills the views bound in [view] from [ad]; false when either is missing. */
    fun render(view: MaxNativeAdView?, ad: MaxAd?): Boolean {
        val nativeAd = ad?.nativeAd ?: return false
        if (view == null) return false
        view.titleTextView?.text = nativeAd.title
        view.bodyTextView?.text = nativeAd.body
        view.iconImageView?.setImageDrawable(nativeAd.icon)
        view.callToActionButton?.let {
            it.text = nativeAd.callToAction
            it.setOnClickListener { clicked -> MaxNativeAdView.reportClick(nativeAd, clicked) }
        }
        return true
    }

    fun destroy() {
        listener = null
    }

    private class LoadError(override val code: Int, override val message: String) : MaxError

    companion object {
        @JvmField
        val failingUnits: MutableSet<String> = mutableSetOf()
    }
}
