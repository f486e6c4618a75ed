package datastore.flow

/** Where the list loaders emit what they load. */
typealias SuspendTransform = kotlinx.coroutines.flow.FlowCollector<Any?>
