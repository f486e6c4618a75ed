package flow

import kotlinx.coroutines.flow.FlowCollector

/** The downstream collector a wrapper forwards to. */
typealias ValueCollector = FlowCollector<Any?>
