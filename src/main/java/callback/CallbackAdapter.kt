package callback

import app.adapter.MultiAdapter
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CemAppOpenManager
import listener.AdListener

/** The backup app-open ad's show callback: the app-open callbacks of MultiAdapter for [owner]. */
class CallbackAdapter : AdListener {
    @JvmField
    var owner: CemAppOpenManager? = null

    private val callbacks get() = MultiAdapter(owner, 0)

    override fun onAdDismissed(network: AdNetwork) = callbacks.onAdDismissed(network)

    override fun onAdShowed(network: AdNetwork) = callbacks.onAdShowed(network)

    override fun onAdFailedToShow(adError: String) = callbacks.onAdFailedToShow(adError)
}
