package flows

import app.calratec.FlashLightStateSource
import app.lorvedex.LedConfigCollector
import app.settings.ColorListLoader
import app.settings.ColorSwatchLoader
import app.settings.FontListLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow of what [source] emits: a list loader, a flash light state source or a LedConfigCollector.
 */
class LoaderFlow<T>(private val source: Any) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val out = collector as FlowCollector<Any?>
        when (source) {
            is FontListLoader -> source(out)
            is ColorSwatchLoader -> source(out)
            is ColorListLoader -> source(out)
            is FlashLightStateSource -> source.collect(out)
            is LedConfigCollector -> source(out)
        }
    }
}
