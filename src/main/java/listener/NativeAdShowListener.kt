package listener

/** Hears a rendered native ad: its impression and its clicks. */
interface NativeAdShowListener {
    fun onAdShown()

    fun onAdClicked() {}
}
