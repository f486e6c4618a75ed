/*
 * The platform may report through either callback. The done flag lets only the first call resume,
 * because a continuation must not be resumed more than once.
 */
package callback

import android.adservices.topics.GetTopicsResponse
import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes [continuation] once, with the platform's topics response or its error. */
class ResultCallback(private val continuation: Continuation<GetTopicsResponse>) :
    OutcomeReceiver<GetTopicsResponse, Exception> {
    private val done = AtomicBoolean(false)

    override fun onResult(result: GetTopicsResponse) {
        // Whichever of onResult and onError sets the flag first wins; any later call is dropped.
        if (done.compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: Exception) {
        if (done.compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }
}
