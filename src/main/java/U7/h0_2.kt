package U7

import java.util.WeakHashMap

/** The parent handles of scope coroutines: [c] maps a coroutine to its handle. */
object h0_2 {
    @JvmField
    val c = WeakHashMap<Any, k_2>()
}
