package sharing

import kotlinx.coroutines.flow.FlowCollector

/** Forwards values to [downstream]: kind 0 drops nulls, any other kind unwraps a DataStore state. */
class StateForwardingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Null values are dropped and never forwarded.
            0 -> if (value != null) {
                downstream.emit(value)
            }

            else -> {
                val state = value as datastore.DataStoreState
                // The first two error states rethrow their stored exception, so the collector sees
                // the failure instead of a value.
                if (state is datastore.ReadErrorState) {
                    throw state.error
                }
                if (state is datastore.FinalState) {
                    throw state.error
                }
                // Only datastore.DataState carries a value forwarded to downstream. datastore.UninitializedState and any other state throw.
                if (state !is datastore.DataState) {
                    if (state is datastore.UninitializedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                downstream.emit(state.value)
            }
        }
    }
}
