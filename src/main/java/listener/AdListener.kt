package listener

import ads.ShowCallback
import com.norribex.admodule.enums.AdNetwork

/** Hears how a full-screen ad show ends; an ad that is not there counts as dismissed. */
interface AdListener : ShowCallback {
    fun onAdUnavailable(network: AdNetwork) = onAdDismissed(network)

    override fun onAdClicked() {}
}
