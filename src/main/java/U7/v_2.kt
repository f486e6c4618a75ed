package U7

import kotlin.coroutines.CoroutineContext

/** Context keys: [c] is the job's key. */
object v_2 {
    @JvmField
    val c: CoroutineContext.Key<*> = kotlinx.coroutines.Job
}
