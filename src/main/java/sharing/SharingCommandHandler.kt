package sharing

import kotlinx.coroutines.flow.SharingCommand

/** Handles one command of the sharing strategy for the shared state [shared]. */
class SharingCommandHandler(
    val upstream: UpstreamFlow,
    val shared: SharedFlowCollector,
    val initialValue: Any?
) : suspend (SharingCommand) -> Unit {
    override suspend fun invoke(mode: SharingCommand) {
        // Dispatch is by ordinal, so reordering SharingCommand entries changes which branch runs.
        when (mode.ordinal) {
            0 -> upstream.collect(shared)

            1 -> {}

            2 -> {
                // initialValue equal to SharingMarkers.NO_VALUE is refused; any other initialValue is passed to shared.tryEmit.
                if (initialValue === SharingMarkers.NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                shared.tryEmit(initialValue)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
