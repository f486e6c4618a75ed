// Stand-in for a Firebase short-named class (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import transport.SendPriority
import transport.runtime.TransportTarget

/**
 * Built with no arguments it is a TransportTarget builder (backend via u, priority f, extras d, g()
 * builds); built with (context, typeParameterResolver) it is a type resolver holding both in a and b.
 */
class g_2 {
    @JvmField
    var a: Any? = null
    @JvmField
    var b: Any? = null
    @JvmField
    var f: SendPriority? = null
    @JvmField
    var d: ByteArray? = null
    private var backendName: String? = null

    constructor()

    constructor(context: Any?, typeParameterResolver: Any?) {
        a = context
        b = typeParameterResolver
    }

    fun u(name: String?): g_2 {
        backendName = name
        return this
    }

    fun g() = TransportTarget(
        checkNotNull(backendName) { "Missing required properties: backendName" },
        d,
        checkNotNull(f) { "Missing required properties: priority" }
    )
}
