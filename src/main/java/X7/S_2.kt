package X7

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The shared (or state) flow a sharing coroutine fills: [h] emits without suspending, [f] counts subscribers. */
open class S_2(private val flow: MutableSharedFlow<Any?>) : g_2 {
    fun h(value: Any?): Boolean = flow.tryEmit(value)

    fun f(): StateFlow<Int> = flow.subscriptionCount

    override suspend fun a(value: Any?) {
        flow.emit(value)
    }
}
