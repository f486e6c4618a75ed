package X7

import kotlinx.coroutines.CoroutineScope

/** Starts collecting [i] into [j] as the strategy [h] demands. */
class v_2(
    val h: O_2,
    val i: f_2,
    val j: S_2,
    val k: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // K_2.a and K_2.b call i.r(j) directly. Any other strategy drives u_2 with commands.
        if (h === K_2.a) {
            i.r(j)
            return
        }
        if (h !== K_2.b) {
            val mapped = H_2.o(j.f(), M_2(h, null))
            val filtered = H_2.f(H_2.f(P4.a_2(14, mapped, N_2(2, null))))
            H_2.e(filtered, u_2(i, j, k))
            return
        }
        H_2.j(j.f(), t(2, null))
        i.r(j)
    }
}
