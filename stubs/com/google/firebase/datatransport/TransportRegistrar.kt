// Stand-in for Firebase's TransportRegistrar (SDK not served): only the members this app calls.
package com.google.firebase.datatransport

import core.dispatch.AdLoadCallback
import transport.SendPriority
import transport.runtime.TransportTarget

/** Transport targets for the legacy backend (a, b) and the current one (c). */
class TransportRegistrar {
    companion object {
        @JvmStatic
        fun a(container: AdLoadCallback?): Any = TransportTarget("cct_legacy", null, SendPriority.DEFAULT)

        @JvmStatic
        fun b(container: AdLoadCallback?): Any = TransportTarget("cct_legacy", null, SendPriority.DEFAULT)

        @JvmStatic
        fun c(container: AdLoadCallback?): Any = TransportTarget("cct", null, SendPriority.DEFAULT)
    }
}
