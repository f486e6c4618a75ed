package app.adlisteners

import com.norribex.admodule.enums.AdNetwork

/** Told when a network has no ad to give. */
interface AdLoadListener {
    fun onNetworkFailed(network: AdNetwork)
}
