package ads

import com.norribex.admodule.enums.AdNetwork

/** Hears how a full-screen (app-open) ad show ends. */
interface ShowCallback {
    fun onAdDismissed(network: AdNetwork)

    fun onAdShowed(network: AdNetwork)

    fun onAdFailedToShow(adError: String)

    fun onAdClicked()
}
