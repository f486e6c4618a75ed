/*
 * Emits its one stored state to the collector a single time, then returns.
 */
package app.calratec

import app.state.FlashLightState
import kotlinx.coroutines.flow.FlowCollector

class FlashLightStateSource(val state: FlashLightState) {

    suspend fun collect(collector: FlowCollector<FlashLightState>){
        collector.emit(state)
    }
}
