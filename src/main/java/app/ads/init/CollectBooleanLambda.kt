/*
 * Waits on the IO dispatcher for the config result and emits that single Boolean to the given
 * collector.
 */
package app.ads.init

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun collectBooleanLambda(owner: AdController, collector: FlowCollector<Boolean>) {
    collector.emit(withContext(Dispatchers.IO) {
        awaitConfigLambda(owner)
    })
}
