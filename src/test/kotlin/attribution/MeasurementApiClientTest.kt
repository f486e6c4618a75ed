/*
 * Checks that MeasurementApiClient reaches the platform MeasurementManager through the context and
 * turns its callbacks into coroutine results. The recording manager answers the status through the
 * executor it is given and keeps the trigger callback for the test to complete later. Using
 * suspendCoroutineUninterceptedOrReturn, an answer that is already there comes back as the value,
 * and one that comes later suspends the caller until the receiver resumes it.
 */
package attribution

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeasurementApiClientTest {
    /** The platform manager with two calls answered here: the status at once, the trigger when the test says. */
    private class RecordingManager(context: Context) : MeasurementManager(context) {
        val calls = mutableListOf<String>()
        var trigger: OutcomeReceiver<Any, Exception>? = null

        /**
         * Returning itself keeps this recording instance in use after initialization.
         */
        override fun initialize(context: Context): MeasurementManager = this

        override fun getMeasurementApiStatus(executor: Executor, callback: OutcomeReceiver<Int, Exception>) {
            calls += "status"
            executor.execute { callback.onResult(MeasurementManager.MEASUREMENT_API_STATE_ENABLED) }
        }

        override fun registerTrigger(uri: Uri, executor: Executor, callback: OutcomeReceiver<Any, Exception>) {
            calls += "trigger"
            this.trigger = callback
        }
    }

    @Test
    fun callsReachTheManagerAndResumeTheCaller() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        val manager = RecordingManager(app)
        // Context.getSystemService(Class) resolves a service name first and then looks it up by
        // that name, so mapping MeasurementManager to a private name routes the lookup to the
        // recording manager.
        val context = object : ContextWrapper(app) {
            override fun getSystemServiceName(serviceClass: Class<*>): String? =
                if (serviceClass == MeasurementManager::class.java) "test_measurement" else super.getSystemServiceName(serviceClass)

            override fun getSystemService(name: String): Any? =
                if (name == "test_measurement") manager else super.getSystemService(name)
        }
        val client = MeasurementApiClient(context)

        // Answered at once: the result comes back directly.
        assertEquals(
            MeasurementManager.MEASUREMENT_API_STATE_ENABLED,
            suspendCoroutineUninterceptedOrReturn<Any?> { client.getApiStatus(it) },
        )

        // Answered later: the caller suspends until the receiver resumes it.
        val registration = async {
            suspendCoroutineUninterceptedOrReturn<Any?> { client.registerTrigger(Uri.parse("https://example.com/t"), it) }
        }
        // yield lets the async block run until it suspends on the callback the manager has kept.
        yield()
        assertFalse(registration.isCompleted)
        // Completing the kept callback resumes the suspended registration.
        manager.trigger!!.onResult(Unit)
        registration.await()
        assertTrue(registration.isCompleted)
        // The order and count show one status call, then one trigger call.
        assertEquals(listOf("status", "trigger"), manager.calls)
    }
}
