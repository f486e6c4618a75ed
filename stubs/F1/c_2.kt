// Stand-in for Crashlytics' serializable keys map (SDK not served): marked keys, queued-serializer slot, owning user metadata.
package F1

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import remoteconfig.RemoteConfigUpdateHandler

class c_2(val e: RemoteConfigUpdateHandler, val isInternal: Boolean) {
    val d = AtomicMarkableReference(I4.d_2(), false)
    val b = AtomicReference<Any?>(null)
}
