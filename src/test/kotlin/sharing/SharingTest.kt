/*
 * Tests the sharing helpers that back a MutableStateFlow. SharingCommandHandler applies STOP,
 * START and STOP_AND_RESET_REPLAY_CACHE. SharingCoroutine starts collecting the upstream when run
 * with the default strategy. StateForwardingCollector with kind 0 drops null values.
 */
package sharing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SharingTest {
    /**
     * The state starts at 0, so an unchanged 0 after STOP shows that nothing was emitted.
     */
    private val state = MutableStateFlow<Any?>(0)
    private val upstream = UpstreamFlow(flowOf(7))

    @Test
    fun commandHandlerStartsStopsAndResets() {
        val shared = SharedFlowCollector(state)
        runBlocking {
            SharingCommandHandler(upstream, shared, 3).invoke(SharingCommand.STOP)
            assertEquals(0, state.value)
            SharingCommandHandler(upstream, shared, 3).invoke(SharingCommand.START)
            // START collects the upstream, which emits 7.
            assertEquals(7, state.value)
            SharingCommandHandler(upstream, shared, 3).invoke(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
            // Reset writes the given initial value 3 into the state.
            assertEquals(3, state.value)
        }
        assertThrows(UnsupportedOperationException::class.java) {
            // With NO_VALUE as the initial value, there is nothing to reset to, and the reset
            // command throws UnsupportedOperationException.
            runBlocking { SharingCommandHandler(upstream, shared, SharingMarkers.NO_VALUE).invoke(SharingCommand.STOP_AND_RESET_REPLAY_CACHE) }
        }
    }

    @Test
    fun whileSubscribedStartsOnFirstSubscriber() = runBlocking<Unit> {
        // Launched so the test can wait on the state and then cancel the sharing coroutine.
        val sharing = launch { SharingCoroutine(SharingStrategy(), upstream, SharedFlowCollector(state), 0).invoke(this) }
        // The 5-second timeout ends the test with an error instead of hanging if 7 never arrives.
        assertEquals(7, withTimeout(5_000) { state.first { it == 7 } })
        sharing.cancel()
    }

    @Test
    fun collectorKindZeroDropsNulls() = runBlocking<Unit> {
        val seen = mutableListOf<Any?>()
        val collector = StateForwardingCollector(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                seen += value
            }
        }, 0)
        // The null is not forwarded. 1 and "x" pass through in order.
        collector.emit(null)
        collector.emit(1)
        collector.emit("x")
        assertEquals(listOf<Any?>(1, "x"), seen)
    }
}
