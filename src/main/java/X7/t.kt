package X7

import kotlin.coroutines.Continuation

/** Matches a subscriber count with at least one subscriber. */
class t(arity: Int, completion: Continuation<Unit>?) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}
