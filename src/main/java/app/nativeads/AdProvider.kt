package app.nativeads

import android.content.Context
import android.view.View
import app.ads.NativeAdNetwork
import app.ads2.AdEventListener
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.ledrunning.ad_support.MyNativeView
import listener.NativeAdShowListener

/** A native ad on one network: it loads, renders into a CustomNativeView and is released. */
interface AdProvider {
    fun getNetwork(): NativeAdNetwork

    fun loadAd(context: Context, listener: AdEventListener): AdProvider

    fun showNativeAd(nativeView: CustomNativeView, listener: NativeAdShowListener?)

    fun destroy()

    /** Renders into a fresh template that replaces whatever [view] held, and shows the slot. */
    fun show(view: MyNativeView?, listener: NativeAdShowListener?) {
        val slot = view ?: return
        val template = CustomNativeView(slot.context)
        slot.removeAllViews()
        slot.addView(template)
        slot.visibility = View.VISIBLE
        showNativeAd(template, listener)
    }

    /** A closed popup releases its ad. */
    fun handleDismiss(view: CustomNativeView, listener: NativeAdShowListener?) = destroy()
}
