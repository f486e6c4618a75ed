package flow

import kotlinx.coroutines.flow.FlowCollector

/** Forwards values to [collector]; kind 0 drops nulls, any other kind forwards every value. */
class ForwardingCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0 || value != null) {
            collector.emit(value)
        }
    }
}
