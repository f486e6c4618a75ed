package cache

/** The ad waiting to be shown after the current one, and a class lookup that tolerates missing classes. */
object AdCacheManager {
    @JvmField
    var pending: Any? = null

    @JvmStatic
    fun initialize() {
        pending = null
    }

    @JvmStatic
    fun tryLoadClass(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
