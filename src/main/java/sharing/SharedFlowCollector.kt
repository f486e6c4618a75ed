package sharing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The shared (or state) flow a sharing coroutine fills: [tryEmit] emits without suspending, [subscriptionCount] counts subscribers. */
open class SharedFlowCollector(private val flow: MutableSharedFlow<Any?>) : FlowCollector<Any?> {
    fun tryEmit(value: Any?): Boolean = flow.tryEmit(value)

    fun subscriptionCount(): StateFlow<Int> = flow.subscriptionCount

    override suspend fun emit(value: Any?) {
        flow.emit(value)
    }
}
