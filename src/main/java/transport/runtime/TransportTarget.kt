package transport.runtime

import com.google.firebase.messaging.TransportTargetBuilder
import transport.SendPriority

/** Where events go: a backend, its extras and a priority. */
data class TransportTarget(val backendName: String, val extras: ByteArray?, val priority: SendPriority) {
    fun withPriority(priority: SendPriority) = copy(priority = priority)

    companion object {
        @JvmStatic
        fun builder() = TransportTargetBuilder()
    }
}
