// Stand-in for AdMob's NativeAdOptions (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads.nativead

class NativeAdOptions internal constructor(val mediaAspectRatio: Int, val adChoicesPlacement: Int) {
    class Builder {
        private var aspectRatio = 0
        private var choicesPlacement = ADCHOICES_TOP_RIGHT

        fun setMediaAspectRatio(ratio: Int): Builder = apply { aspectRatio = ratio }

        fun setAdChoicesPlacement(placement: Int): Builder = apply { choicesPlacement = placement }

        fun build(): NativeAdOptions = NativeAdOptions(aspectRatio, choicesPlacement)
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
        const val NATIVE_MEDIA_ASPECT_RATIO_ANY = 1
    }
}
