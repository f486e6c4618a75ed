package app.calratec

import app.state.SplashState
import kotlinx.coroutines.flow.FlowCollector

class StateCollectContinuation(val state: SplashState) {

    /**
     * Emits the held state once, suspending until the collector accepts it.
     */
    suspend fun collect(collector: FlowCollector<SplashState>){
        collector.emit(state)
    }
}
