/*
 * Memoizes one provider's result; provider must be set before the first get.
 */
package app.inject

/** Calls [provider] once and hands out that instance from then on. */
class CachingProvider<T> : Provider<T> {
    @Volatile
    @JvmField
    var instance: Any? = UNINITIALIZED

    @JvmField
    var provider: Provider<T>? = null

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The volatile read skips the lock once a value is set; the recheck inside the lock stops
        // two threads from both calling the provider.
        if (instance === UNINITIALIZED) {
            synchronized(this) {
                if (instance === UNINITIALIZED) {
                    instance = provider!!.get()
                    provider = null
                }
            }
        }
        return instance as T
    }

    companion object {
        @JvmField
        val UNINITIALIZED = Any()
    }
}
