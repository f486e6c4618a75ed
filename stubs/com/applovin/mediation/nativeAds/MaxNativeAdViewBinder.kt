// Stand-in for AppLovin MAX's MaxNativeAdViewBinder (SDK not served here): only the members this app calls.
package com.applovin.mediation.nativeAds

import android.view.View

class MaxNativeAdViewBinder internal constructor(
    @JvmField val layoutResourceId: Int,
    @JvmField val titleTextViewId: Int,
    @JvmField val bodyTextViewId: Int,
    @JvmField val iconImageViewId: Int,
    @JvmField val callToActionButtonId: Int,
) {
    class Builder(private val layoutResourceId: Int) {
        private var titleId = View.NO_ID
        private var bodyId = View.NO_ID
        private var iconId = View.NO_ID
        private var callToActionId = View.NO_ID

        fun setTitleTextViewId(id: Int): Builder = apply { titleId = id }

        fun setBodyTextViewId(id: Int): Builder = apply { bodyId = id }

        fun setIconImageViewId(id: Int): Builder = apply { iconId = id }

        fun setCallToActionButtonId(id: Int): Builder = apply { callToActionId = id }

        fun build(): MaxNativeAdViewBinder =
            MaxNativeAdViewBinder(layoutResourceId, titleId, bodyId, iconId, callToActionId)
    }
}
