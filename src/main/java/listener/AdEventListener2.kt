package listener

/** Hears a rendered native ad: its impression and its clicks. */
interface AdEventListener2 {
    fun onAdShown()

    fun onAdClicked() {}
}
