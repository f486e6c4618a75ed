/*
 * Bridges a platform OutcomeReceiver callback to a suspended coroutine: a result resumes it
 * normally, and an error resumes it by throwing.
 */
package platform

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes [continuation] with the platform call's result or error. */
class ContinuationReceiver<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    /**
     * A continuation may be resumed only once, so only one of onResult or onError may run per
     * instance.
     */
    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }
}
