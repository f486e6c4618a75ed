package X7

/** Handles one command of the sharing strategy for the shared state [j]. */
class u_2(
    val i: f_2,
    val j: S_2,
    val k: Any?
) : suspend (J_2) -> Unit {
    override suspend fun invoke(mode: J_2) {
        // Dispatch is by ordinal, so reordering J_2 entries changes which branch runs.
        when (mode.ordinal) {
            0 -> i.r(j)

            1 -> {}

            2 -> {
                // k equal to H_2.a is refused; any other k is passed to j.h.
                if (k === H_2.a) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                j.h(k)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
