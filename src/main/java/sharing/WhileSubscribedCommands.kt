package sharing

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** Turns a subscriber count into commands for the [strategy]: START while subscribed, else STOP and reset after the timeouts. */
class WhileSubscribedCommands(val strategy: SharingStrategy) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(strategy.stopTimeoutMillis)
        if (strategy.replayExpirationMillis > 0) {
            collector.emit(SharingCommand.STOP)
            delay(strategy.replayExpirationMillis)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
