/*
 * A suspending block that emits the given LED text config once into the flow collector that runs
 * it.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.viewcustom.LedTextView
import kotlinx.coroutines.flow.FlowCollector

class LedConfigCollector(private val config: LedTextView.Config) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(config)
    }
}
