package coroutines

import java.util.WeakHashMap

/** The parent handles of scope coroutines: [byCoroutine] maps a coroutine to its handle. */
object ParentHandles {
    @JvmField
    val byCoroutine = WeakHashMap<Any, ParentHandle>()
}
