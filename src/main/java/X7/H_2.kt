package X7

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/** Flow operators of the sharing code, handed on to kotlinx.coroutines, and the no-value marker [a]. */
object H_2 {
    @JvmField
    val a = Any()

    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> o(flow: Flow<T>, transform: suspend (FlowCollector<R>, T) -> Unit): Flow<R> =
        flow.transformLatest { transform(this, it) }

    fun <T> f(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    suspend fun <T> e(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    suspend fun <T> j(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}
