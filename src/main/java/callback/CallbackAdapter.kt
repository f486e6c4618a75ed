package callback

import app.adapter.MultiAdapter
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CemAppOpenManager
import listener.AdListener

/**
 * The backup app-open ad's show callback: the app-open callbacks of MultiAdapter for [owner]; once it is
 * dismissed or fails to show, the spent backup is dropped too, so the next return loads it again.
 */
class CallbackAdapter : AdListener {
    @JvmField
    var owner: CemAppOpenManager? = null

    private val callbacks get() = MultiAdapter(owner, 0)

    override fun onAdDismissed(network: AdNetwork) = callbacks.onAdDismissed(network).also { owner?.adStates?.remove("open_backup") }

    override fun onAdShowed(network: AdNetwork) = callbacks.onAdShowed(network)

    override fun onAdFailedToShow(adError: String) = callbacks.onAdFailedToShow(adError).also { owner?.adStates?.remove("open_backup") }
}
