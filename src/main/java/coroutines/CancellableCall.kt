package coroutines

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import result.Failures

/** A suspended call waiting on a result; a [Failures.Failure] resumes it with that exception. */
class CancellableCall(private val continuation: CancellableContinuation<Any?>) {
    fun cancel(cause: Throwable?) {
        continuation.cancel(cause)
    }

    fun resumeWith(result: Any?) {
        if (result is Failures.Failure) continuation.resumeWithException(result.exception) else continuation.resume(result)
    }
}
