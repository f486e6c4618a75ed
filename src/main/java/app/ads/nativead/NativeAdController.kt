/*
 * Loads one AppLovin MAX native ad for a given ad unit and renders it into a CustomNativeView.
 * loadAd creates a loader and registers a NativeAdListener. That listener stores the loaded ad in
 * nativeAd and reports success to the caller. showNativeAd renders only once nativeAd is set, and
 * it keeps the show listener in listener so that click events can reach it. destroy releases the
 * loader and clears the ad, so showNativeAd does nothing until a new load succeeds.
 */
package app.ads.nativead

import app.ads.NativeAdNetwork
import app.ads2.NativeAdManager
import app.ads2.AdEventListener
import listener.NativeAdShowListener
import app.nativeads.AdProvider
import app.common.AdManagerQuery
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.norribex.admodule.R
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.nativead.MediaView

class NativeAdController(val adUnitId : String) : AdProvider {

    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null
    var listener: NativeAdShowListener? = null

    override fun getNetwork(): NativeAdNetwork = NativeAdNetwork.APPLOVIN

    /**
     * Returns before any ad has arrived; success or failure reaches callback later through
     * NativeAdListener, and each call replaces the stored loader.
     */
    override fun loadAd(context: Context, callback: AdEventListener): AdProvider {
        nativeAdLoader = MaxNativeAdLoader(adUnitId, context)
        nativeAdLoader?.setNativeAdListener(NativeAdListener(this, callback))
        nativeAdLoader?.loadAd()
        return this
    }

    /**
     * Does nothing while no ad has loaded; any exception during inflating, casting or rendering is
     * caught, and nativeView is hidden instead of the error propagating.
     */
    override fun showNativeAd(nativeView: CustomNativeView, listener: NativeAdShowListener?) {
        try {
            if (nativeAd != null) {
                val rootView =
                    LayoutInflater.from(nativeView.context).inflate(R.layout.custom_native_ads, nativeView, false)
                // The inflated root is attached before the cast below, so if it is not a
                // FrameLayout the cast throws and the catch hides nativeView.
                nativeView.addView(rootView)
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                val group = rootView as FrameLayout
                val nativeAdView = buildAdView(nativeView)
                this.listener = listener
                // Fills nativeAdView with the stored ad, using the view ids that buildAdView bound
                // from nativeView.
                nativeAdLoader?.render(nativeAdView, nativeAd)
                val media = nativeAdView.findViewById<MediaView>(R.id.media)
                if (media != null) {
                    AdManagerQuery.hideView(media)
                }
                // Clears whatever group held so that the rendered ad view becomes its only child;
                // backgroundLayout is then emptied as well.
                group.removeAllViews()
                group.addView(nativeAdView)
                nativeView.backgroundLayout?.removeAllViews()
            }
        } catch (e: Exception) {
            AdManagerQuery.hideView(nativeView)
            e.printStackTrace()
        }
    }

    override fun destroy() {
        nativeAdLoader?.destroy()
        nativeAdLoader = null
        nativeAd = null
    }

    companion object {
        @JvmField
        val TAG: String = NativeAdManager.TAG

        @JvmStatic
        fun buildAdView(view: CustomNativeView): MaxNativeAdView {
            val nativeAdViewBinder =
                MaxNativeAdViewBinder.Builder(view.templateType)
            if (view.primaryView != null) {
                nativeAdViewBinder.setTitleTextViewId(view.primaryView!!.id)
            }
            if (view.tertiaryView != null) {
                nativeAdViewBinder.setBodyTextViewId(view.tertiaryView!!.id)
            }
            if (view.iconView != null) {
                nativeAdViewBinder.setIconImageViewId(view.iconView!!.id)
            }
            if (view.callToActionView != null) {
                nativeAdViewBinder.setCallToActionButtonId(view.callToActionView!!.id)
            }
            return MaxNativeAdView(nativeAdViewBinder.build(), view.context)
        }
    }

}
