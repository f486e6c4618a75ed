// Stand-in for Firebase's TransportRegistrar (SDK not served): only the members this app calls.
package com.google.firebase.datatransport

import transport.SendPriority
import transport.runtime.TransportTarget

/** Transport targets: cct_legacy for the default and the legacy backend, cct for the backend. */
class TransportRegistrar {
    companion object {
        @JvmStatic
        fun defaultTransport(container: Any?): Any = TransportTarget("cct_legacy", null, SendPriority.DEFAULT)

        @JvmStatic
        fun legacyBackendTransport(container: Any?): Any = TransportTarget("cct_legacy", null, SendPriority.DEFAULT)

        @JvmStatic
        fun backendTransport(container: Any?): Any = TransportTarget("cct", null, SendPriority.DEFAULT)
    }
}
