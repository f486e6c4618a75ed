package X7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Turns a subscriber count into commands for the strategy [h]: START while subscribed, else STOP and reset after the timeouts. */
class M_2(val h: O_2, completion: Continuation<Unit>?) : suspend (FlowCollector<J_2>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<J_2>, count: Int) {
        if (count > 0) {
            collector.emit(J_2.START)
            return
        }
        delay(h.a)
        if (h.b > 0) {
            collector.emit(J_2.STOP)
            delay(h.b)
        }
        collector.emit(J_2.STOP_AND_RESET_REPLAY_CACHE)
    }
}
