package datastore.flow

import kotlinx.coroutines.flow.Flow

/** A flow of saved-state values, as MultiAdapter kind 15 exposes it. */
typealias StateFlowSource = Flow<Any?>
