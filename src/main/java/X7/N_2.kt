package X7

import kotlin.coroutines.Continuation

/** Drops the leading commands that are not START. */
class N_2(arity: Int, completion: Continuation<Unit>?) : suspend (J_2) -> Boolean {
    override suspend fun invoke(command: J_2): Boolean = command != J_2.START
}
