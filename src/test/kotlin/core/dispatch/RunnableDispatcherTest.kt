/*
 * Tests SerialExecutor and two RunnableDispatcher variants. SerialExecutor hands tasks on one at a
 * time, in order, and keeps going after a failure. Code 0 provides a DeferredProvider exactly once
 * and passes the provider to the pending handler. Code 6 clears one named flag in a FlagStore.
 */
package core.dispatch

import inject.DeferredHandler
import inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serial.SerialExecutor
import settings.FlagStore

@RunWith(RobolectricTestRunner::class)
class RunnableDispatcherTest {
    @Test
    fun serialExecutorRunsOneAtATimeInOrderAndGoesOnAfterAFailure() {
        val queued = ArrayDeque<Runnable>()
        // The underlying executor only queues, so the test runs each handed-on task itself.
        val serial = SerialExecutor { queued.add(it) }
        val ran = ArrayList<String>()
        serial.execute { ran.add("first"); throw IllegalStateException("boom") }
        serial.execute { ran.add("second") }
        serial.execute { ran.add("third") }
        // Only the first task has been handed on; the other two wait inside SerialExecutor until
        // it finishes.
        assertEquals(1, queued.size)
        // runCatching swallows "boom". The next task is still handed on after the failure, so all
        // three run in order.
        while (queued.isNotEmpty()) runCatching { queued.removeFirst().run() }
        assertEquals(listOf("first", "second", "third"), ran)
    }

    @Test
    fun deferredProviderIsProvidedOnceAndHandedToThePendingHandler() {
        // The starting handler is the no-op one.
        RunnableDispatcher(0, DeferredProvider(), Provider { 1 }).run()

        val deferred = DeferredProvider()
        var handed: Provider? = null
        deferred.handler = DeferredHandler { handed = it }
        val provider = Provider { "value" }
        RunnableDispatcher(0, deferred, provider).run()
        assertSame(provider, handed)
        assertEquals("value", deferred.get())
        // A second provide on the same DeferredProvider throws and leaves the first value in
        // place.
        assertThrows(IllegalStateException::class.java) { RunnableDispatcher(0, deferred, Provider { "other" }).run() }
        assertEquals("value", deferred.get())
    }

    @Test
    fun clearsOnlyTheNamedFlag() {
        val store = FlagStore()
        store.setFlag("crash", true)
        store.setFlag("other", true)
        // The named flag ends up false rather than being removed, and the other flag is untouched.
        RunnableDispatcher(6, store, "crash").run()
        assertEquals(false, store.flags["crash"])
        assertEquals(true, store.flags["other"])
    }
}
