package datastore

/** A DataStore state: [UninitializedState] not yet read, [DataState] holds data, [ReadErrorState] a read failure, [FinalState] the final (closed) state. */
sealed class DataStoreState

object UninitializedState : DataStoreState()

class DataState(@JvmField val value: Any?) : DataStoreState()

class ReadErrorState(@JvmField val error: Throwable) : DataStoreState()

class FinalState(@JvmField val error: Throwable) : DataStoreState()
