/*
 * Wraps an initializer in a LazyValue that runs it once, on first read.
 */
package lazy

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = LazyValue(initializer)
}
