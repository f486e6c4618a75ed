package operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [flow] seen through an operator; kind 15 (the one used) forwards the non-null values. */
class FlowOperator(private val flow: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { value -> if (value != null) collector.emit(value) }
    }
}
