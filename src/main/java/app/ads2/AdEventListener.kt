package app.ads2

import app.nativeads.AdProvider

/** Hears a native ad load on one network. */
interface AdEventListener {
    fun onAdLoaded(ad: AdProvider)

    fun onAdFailedToLoad(error: String?)
}
