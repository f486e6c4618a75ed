package app.adcache

import java.util.concurrent.ConcurrentHashMap

/** Loaded ads by unit id. */
object AdCacheHolder {
    @JvmField
    val entries = ConcurrentHashMap<String, AdCacheEntry>()
}
