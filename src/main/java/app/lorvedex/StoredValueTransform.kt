/*
 * Turns one stored value into flow output chosen by type. A config or a flash light state becomes
 * a loader flow whose values are re-emitted into the collector, and any other type logs a
 * throwable and emits a flag state.
 */
package app.lorvedex

import android.util.Log
import app.calratec.FlashLightStateSource
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import flag.FlagState
import flows.LoaderFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import app.state.FlashLightState

class StoredValueTransform(private val type: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (type) {
            // The value must match the type code, or the cast throws.
            0 -> {
                // flowOn moves the loader's upstream work onto the IO dispatcher, while emitAll
                // forwards its values in the collector's context.
                val flow = LoaderFlow<Any?>(LedConfigCollector(value as LedTextView.Config))
                    .flowOn(Dispatchers.IO)
                collector.emitAll(flow)
            }
            1 -> {
                // Same as type 0, but for the flash light state.
                val flow = LoaderFlow<Any?>(FlashLightStateSource(value as FlashLightState))
                    .flowOn(Dispatchers.IO)
                collector.emitAll(flow)
            }
            else -> {
                // Any other type expects a Throwable, logs it and emits FlagState(true) instead of
                // rethrowing.
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", value as Throwable)
                collector.emit(FlagState(true))
            }
        }
    }
}
