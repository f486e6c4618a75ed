package app.ads.init

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun collectBooleanLambda(owner: AdController, value: FlowCollector<Boolean>) {
    // Emits one value, the first config result, awaited on IO.
    value.emit(withContext(Dispatchers.IO) {
        awaitConfigLambda(owner)
    })
}
