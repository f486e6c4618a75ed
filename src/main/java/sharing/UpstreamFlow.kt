package sharing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream of a shared flow: [collect] collects [flow] into the given collector. */
open class UpstreamFlow(private val flow: Flow<Any?>) {
    open suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { collector.emit(it) }
    }
}
