package X7

/** Forwards values to [c]: kind 0 drops nulls, any other kind unwraps a DataStore state. */
class x_2(
    val c: g_2,
    val b: Int
) : g_2 {
    override suspend fun a(value: Any?) {
        when (b) {
            // Null values are dropped and never forwarded.
            0 -> if (value != null) {
                c.a(value)
            }

            else -> {
                val state = value as j0.H_2
                // The first two error states rethrow their stored exception, so the collector sees
                // the failure instead of a value.
                if (state is j0.j_2) {
                    throw state.a
                }
                if (state is j0.i) {
                    throw state.a
                }
                // Only j0.c_2 carries a value forwarded to c. j0.I_2 and any other state throw.
                if (state !is j0.c_2) {
                    if (state is j0.I_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                c.a(state.a)
            }
        }
    }
}
