package com.norribex.admodule.manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.norribex.admodule.data.PlacementItem
import com.norribex.ledrunning.R

/** A native ad's template (by default native_template_medium): the views a network renders its ad into. */
class CustomNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var layout = R.layout.native_template_medium
    private var placement: PlacementItem? = null
    private var onDismiss: (() -> Unit)? = null

    val templateType: Int get() = layout
    var nativeAdView: NativeAdView? = null
    var primaryView: TextView? = null
    var tertiaryView: TextView? = null
    var iconView: ImageView? = null
    var callToActionView: TextView? = null
    var mediaView: MediaView? = null
    var imgClose: ImageView? = null
    var ratingBar: RatingBar? = null
    var backgroundLayout: ViewGroup? = null

    init {
        setTemplateType(layout)
    }

    /** Inflates [templateType] in place of the current template. */
    fun setTemplateType(templateType: Int) {
        layout = templateType
        removeAllViews()
        LayoutInflater.from(context).inflate(templateType, this, true)
        nativeAdView = findViewById(R.id.native_ad_view)
        primaryView = findViewById(R.id.primary)
        tertiaryView = findViewById(R.id.tertiary)
        iconView = findViewById(R.id.icon)
        callToActionView = findViewById(R.id.cta)
        mediaView = findViewById(R.id.media)
        imgClose = findViewById(R.id.img_close)
        ratingBar = findViewById(R.id.rating_bar)
        backgroundLayout = findViewById(R.id.background)
        imgClose?.setOnClickListener { onDismiss?.invoke() }
    }

    fun setPlacementItem(item: PlacementItem?) {
        placement = item
    }

    fun setDismissClick(action: () -> Unit) {
        onDismiss = action
    }

    /** The dismiss button's side, in dp. */
    fun setSizeButtonDismiss(sizeDp: Int) {
        val button = imgClose ?: return
        val px = (sizeDp * resources.displayMetrics.density).toInt()
        button.layoutParams = button.layoutParams.apply {
            width = px
            height = px
        }
    }
}
