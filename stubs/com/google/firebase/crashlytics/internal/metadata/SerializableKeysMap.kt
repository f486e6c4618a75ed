// Stand-in for Crashlytics' serializable keys map (SDK not served): marked keys, queued-serializer slot, owning user metadata.
package com.google.firebase.crashlytics.internal.metadata

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import remoteconfig.RemoteConfigUpdateHandler

class SerializableKeysMap(val metadata: RemoteConfigUpdateHandler, val isInternal: Boolean) {
    val keys = AtomicMarkableReference(KeysMap(), false)
    val queuedSerializer = AtomicReference<Any?>(null)
}
