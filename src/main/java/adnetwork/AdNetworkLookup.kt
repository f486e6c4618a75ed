/*
 * Returns the first AdNetwork entry whose nameNetwork equals the given name, or null when no entry
 * matches.
 */
package adnetwork

import com.norribex.admodule.enums.AdNetwork

object AdNetworkLookup {
    @JvmStatic
    fun findByName(name: String?): AdNetwork? {
        for (network in AdNetwork.entries) {
            if (network.nameNetwork == name) return network
        }

        return null
    }
}
