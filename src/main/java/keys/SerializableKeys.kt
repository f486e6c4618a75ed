package keys

import metadata.KeyValueStore
import session.SessionMetadata
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Custom keys of a crash session: keysRef holds the store, marked while it has unwritten changes;
 * pendingWrite holds the write task that is scheduled.
 */
class SerializableKeys(@JvmField val sessionMetadata: SessionMetadata, @JvmField val isInternal: Boolean) {
    @JvmField
    val pendingWrite = AtomicReference<Any?>()
    @JvmField
    val keysRef = AtomicMarkableReference<Any?>(KeyValueStore(), false)
}
