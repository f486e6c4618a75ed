/*
 * Wraps the Android ad services MeasurementManager in suspend-style methods that take an explicit
 * Continuation. getApiStatus, registerSource and registerTrigger each build a PendingCall around
 * the intercepted continuation and make it cancellable. They pass an InlineExecutor and a
 * ContinuationReceiver wrapping that call to the manager, then return call.getResult(). That
 * result is either the suspension marker or the finished value. The manager is looked up once, in
 * the constructor.
 */
package attribution

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import async.PendingCall
import kotlin.coroutines.Continuation
import platform.ContinuationReceiver
import suspension.ContinuationUtils
import suspension.SuspendMarker

class MeasurementApiClient {
    @JvmField
    val measurementManager: MeasurementManager

    fun deleteRegistrations(request: DeleteRequest, frame: Continuation<Any?>): Any? {
        val call = PendingCall(1, ContinuationUtils.intercepted(frame))
        call.initCancellability()
        RequestSupport.checkDeletionSupport()
        throw NullPointerException()
    }

    fun getApiStatus(frame: Continuation<Any?>): Any? {
        val call = PendingCall(1, ContinuationUtils.intercepted(frame))
        // Cancellability is set up before the manager is called, so the call can be cancelled
        // while the platform has not yet answered.
        call.initCancellability()
        measurementManager.getMeasurementApiStatus(InlineExecutor(0), ContinuationReceiver(call))
        // getResult returns COROUTINE_SUSPENDED while the receiver has not resumed the call; once
        // resumed, the caller gets the status value.
        val result: Any? = call.getResult()
        return result
    }

    fun registerSource(uri: Uri, event: InputEvent?, frame: Continuation<Any?>): Any? {
        val call = PendingCall(1, ContinuationUtils.intercepted(frame))
        call.initCancellability()
        measurementManager.registerSource(uri, event, InlineExecutor(0), ContinuationReceiver(call))
        val result: Any? = call.getResult()
        // The suspension marker is passed up so the caller suspends; a call that already completed
        // reports Unit instead of the manager's value.
        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun registerTrigger(uri: Uri, frame: Continuation<Any?>): Any? {
        val call = PendingCall(1, ContinuationUtils.intercepted(frame))
        call.initCancellability()
        measurementManager.registerTrigger(uri, InlineExecutor(0), ContinuationReceiver(call))
        val result: Any? = call.getResult()
        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun registerWebSource(request: WebSourceRequest, frame: Continuation<Any?>): Any? {
        val call = PendingCall(1, ContinuationUtils.intercepted(frame))
        call.initCancellability()
        RequestSupport.checkWebSourceSupport()
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest, frame: Continuation<Any?>): Any? {
        val call = PendingCall(1, ContinuationUtils.intercepted(frame))
        call.initCancellability()
        RequestSupport.checkWebTriggerSupport()
        throw NullPointerException()
    }

    constructor(context: Context) {
        // Construction requires the device to provide MeasurementManager; a null from
        // getSystemService fails the assignment to the non-null types, so the constructor throws.
        val systemService: Any = context.getSystemService(MeasurementManager::class.java)
        measurementManager = systemService as MeasurementManager
    }
}
