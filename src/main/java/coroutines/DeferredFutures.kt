package coroutines

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.future.asCompletableFuture

object DeferredFutures {
    /** A future completed with the outcome of [deferred]; cancelling the future cancels the Deferred. */
    @JvmStatic
    fun <T> asCompletableFuture(deferred: Deferred<T>): CompletableFuture<T> = deferred.asCompletableFuture()
}
