package com.norribex.ledrunning.ad_support

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A screen's native ad slot: the ad's template is added into it. */
class MyNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
