package async

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import suspension.SuspendMarker

/**
 * A pending platform call that resumes [delegate] once. A result that comes before [getResult]
 * is returned by it directly; one that comes after resumes [delegate].
 */
class PendingCall(resumeMode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(UNDECIDED)

    override val context: CoroutineContext get() = delegate.context

    /** Ties the call to the caller's job: cancelling the job resumes the caller with the cancellation. */
    fun initCancellability() {
        delegate.context[Job]?.invokeOnCompletion { cause ->
            if (cause != null) resumeWith(Result.failure(cause))
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            when (state.get()) {
                UNDECIDED -> if (state.compareAndSet(UNDECIDED, result)) return
                SUSPENDED -> if (state.compareAndSet(SUSPENDED, RESUMED)) {
                    delegate.resumeWith(result)
                    return
                }
                // Already resumed: later outcomes are dropped.
                else -> return
            }
        }
    }

    /** The result when the call has already finished, else the suspend marker. */
    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return SuspendMarker.COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<Any?>).getOrThrow()
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
        val RESUMED = Any()
    }
}
