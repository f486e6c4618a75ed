package lazy

/** A value computed by [initializer] on the first [getValue] and kept after; thread-safe. */
class LazyValue(initializer: () -> Any?) {
    private var initializer: (() -> Any?)? = initializer
    private var value: Any? = null

    @Synchronized
    fun getValue(): Any? {
        initializer?.let {
            value = it()
            initializer = null
        }
        return value
    }
}
