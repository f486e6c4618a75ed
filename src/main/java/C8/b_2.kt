package C8

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.future.asCompletableFuture

object b_2 {
    /** A future completed with the outcome of [deferred]; cancelling the future cancels the Deferred. */
    @JvmStatic
    fun <T> a(deferred: Deferred<T>): CompletableFuture<T> = deferred.asCompletableFuture()
}
