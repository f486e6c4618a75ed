package coroutines

import kotlin.coroutines.CoroutineContext

/** A flow collector's coroutine context, read as collectContext[key]. */
class CollectorContext(context: CoroutineContext) {
    @JvmField
    val collectContext: CoroutineContext = context
}
