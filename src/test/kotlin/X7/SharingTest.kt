package X7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SharingTest {
    private val state = MutableStateFlow<Any?>(0)
    private val upstream = f_2(flowOf(7))

    @Test
    fun commandHandlerStartsStopsAndResets() {
        val shared = S_2(state)
        runBlocking {
            u_2(upstream, shared, 3).invoke(J_2.STOP)
            assertEquals(0, state.value)
            u_2(upstream, shared, 3).invoke(J_2.START)
            assertEquals(7, state.value)
            u_2(upstream, shared, 3).invoke(J_2.STOP_AND_RESET_REPLAY_CACHE)
            assertEquals(3, state.value)
        }
        assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { u_2(upstream, shared, H_2.a).invoke(J_2.STOP_AND_RESET_REPLAY_CACHE) }
        }
    }

    @Test
    fun whileSubscribedStartsOnFirstSubscriber() = runBlocking<Unit> {
        val sharing = launch { v_2(O_2(), upstream, S_2(state), 0).invoke(this) }
        assertEquals(7, withTimeout(5_000) { state.first { it == 7 } })
        sharing.cancel()
    }

    @Test
    fun collectorKindZeroDropsNulls() = runBlocking<Unit> {
        val seen = mutableListOf<Any?>()
        val collector = x_2(object : g_2 {
            override suspend fun a(value: Any?) {
                seen += value
            }
        }, 0)
        collector.a(null)
        collector.a(1)
        collector.a("x")
        assertEquals(listOf<Any?>(1, "x"), seen)
    }
}
