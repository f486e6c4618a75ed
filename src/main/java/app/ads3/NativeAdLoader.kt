/*
 * Requests one native ad and binds it into a CustomNativeView. loadAd builds an AdLoader whose
 * native ad listener and ad listener both receive this provider, and the stored ad changes only
 * through setNativeAd. showNativeAd copies the ad's assets into the supplied views, registers each
 * view with the NativeAdView and then hands it the ad; destroy releases the ad and drops the show
 * listener.
 */
package app.ads3

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.NativeAdNetwork
import app.ads2.NativeAdManager
import app.ads2.AdEventListener
import listener.NativeAdShowListener
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.nativeads.AdProvider
import core.dispatch.NativeAdLoadedListener

class NativeAdLoader(private val adUnitId: String?) : AdProvider {
    companion object {
        private val TAG: String = NativeAdManager.TAG
    }

    private var nativeAd: NativeAd? = null
    var callback: NativeAdShowListener? = null
    private var adNetwork = NativeAdNetwork.ADMOB

    override fun getNetwork(): NativeAdNetwork = adNetwork


    override fun loadAd(context: Context, listener: AdEventListener): AdProvider {
        // A null unit id returns with no request and no callback to the listener.
        val unitId = adUnitId ?: return this
        // Media of any aspect ratio is accepted, and the AdChoices icon is placed top right.
        AdLoader.Builder(context, unitId).forNativeAd(NativeAdLoadedListener(15, this, listener))
            .withAdListener(com.google.ads.mediation.AdMobNativeAdListener(listener, this, 1)).withNativeAdOptions(
                NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
            ).build().loadAd(AdRequest.Builder().build())
        return this
    }

    override fun showNativeAd(nativeView: CustomNativeView, eventListener: NativeAdShowListener?) {
        // The listener is kept even when the method returns early for a missing unit id, ad or ad
        // view.
        callback = eventListener
        if (adUnitId == null) return
        val nativeAdValue = nativeAd ?: return
        val headline = nativeAdValue.headline
        val body = nativeAdValue.body
        val callToAction = nativeAdValue.callToAction
        val starRating = nativeAdValue.starRating
        val icon = nativeAdValue.icon
        val nativeAdView = nativeView.nativeAdView?: return
        // Any exception while wiring these views aborts the whole show, so the ad is never
        // attached to the view.
        try {
            nativeView.callToActionView?.let {
                nativeAdView.callToActionView = it
            }
            nativeView.primaryView?.let {
                nativeAdView.headlineView = it
            }
            nativeView.mediaView?.let {
                it.visibility = View.VISIBLE
                nativeView.imgClose?.visibility = View.VISIBLE
                nativeAdView.mediaView = it
            }
            nativeView.primaryView?.text = headline
            val ctaButton = nativeView.callToActionView
            if (ctaButton != null) {
                // A null call to action is written as is to the button.
                if(callToAction == null){
                    ctaButton.text = callToAction
                } else {
                    // Example: "INSTALL NOW" becomes "install now" and then "Install now".
                    val ctaText = callToAction.lowercase()
                    // Capitalize only the first letter of the call to action
                    ctaButton.text = ctaText.replaceFirstChar { it.uppercaseChar() }
                }
                // Turned off so the button keeps the mixed case set above.
                ctaButton.isAllCaps = false
            }
        } catch (e: Exception) {
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
            return
        }
        try {
            // The rating view shows and is registered only for a positive rating on a 5-star bar.
            // A null or zero rating leaves the bar as it was.
            if (starRating != null && starRating > 0.0) {
                nativeView.ratingBar?.apply {
                    visibility = View.VISIBLE
                }?.apply {
                    max = 5
                    rating = starRating.toFloat()
                }?.apply {
                    nativeAdView.starRatingView = this
                }
            }
            // Without an icon the view is made INVISIBLE, so it keeps its space in the layout.
            if (icon != null) {
                nativeView.iconView?.apply {
                    visibility = View.VISIBLE
                }?.setImageDrawable(
                    icon.drawable
                )
            } else {
                nativeView.iconView?.visibility = View.INVISIBLE
            }
            nativeView.tertiaryView?.let {
                it.text = body
                nativeAdView.bodyView = it
            }
            // The ad is set last, after every asset view is assigned; a failure in the rating,
            // icon or body steps skips this call.
            nativeAd?.let { nativeAdView.setNativeAd(it) }
        } catch (e: Exception) {
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }

    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
    }

    /**
     * After destroy the stored ad is null, so showNativeAd returns early until setNativeAd stores
     * a new one.
     */
    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
        callback = null
        Log.d(TAG, "destroy: ")
    }


}
