/*
 * Holds a nullable map and exposes a shared instance taken from MapCacheHolder.cache.
 */
package app.ads2

import java.util.HashMap

class AppRegistry {
    @JvmField
    var map: HashMap<*, *>? = null

    companion object {
        private val TAG: String = AppRegistry::class.java.simpleName

        @JvmField
        val instance: AppRegistry = MapCacheHolder.cache
    }
}
