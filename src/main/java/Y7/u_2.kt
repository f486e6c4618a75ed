package Y7

import kotlin.coroutines.CoroutineContext

/** A flow collector's coroutine context, read as g.g(key). */
class u_2(context: CoroutineContext) {
    @JvmField
    val g = Context(context)

    class Context(private val context: CoroutineContext) {
        fun g(key: CoroutineContext.Key<*>): CoroutineContext.Element? = context[key]
    }
}
