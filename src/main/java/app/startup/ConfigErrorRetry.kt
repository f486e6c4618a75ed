package app.startup

import kotlinx.coroutines.flow.FlowCollector

// On a remote config error, emits false instead of failing the flow.
class ConfigErrorRetry : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        // Emits a single false for any cause and drops the cause.
        collector.emit(false)
    }
}
