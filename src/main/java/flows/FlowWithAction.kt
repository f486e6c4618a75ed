package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [first] with an action: each value of the flow goes to the collector [second] first (onEach). */
class FlowWithAction(@JvmField val first: Any?, @JvmField val second: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (first as Flow<Any?>).collect { value ->
            (second as FlowCollector<Any?>).emit(value)
            collector.emit(value)
        }
    }
}
