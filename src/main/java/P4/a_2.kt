package P4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/** [flow] without its leading values that match [predicate]; [kind] 14 is the drop-while flow. */
class a_2<T>(val kind: Int, private val flow: Flow<T>, private val predicate: suspend (T) -> Boolean) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.dropWhile(predicate).collect(collector)
    }
}
