package adlistener

import app.nativeads.AdProvider

/** A caller's listener for both a native load and a full-screen show; the parts it does not use do nothing. */
interface AdEventListener : app.ads2.AdEventListener, listener.AdListener {
    override fun onAdLoaded(ad: AdProvider) {}

    override fun onAdFailedToLoad(error: String?) {}
}
