// Stand-in for a Firebase-internal class (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import transport.SendPriority
import transport.runtime.TransportTarget

/**
 * Built with no arguments it is a TransportTarget builder (backend via setBackendName, priority, extras, build()
 * builds); built with (context, typeParameterResolver) it is a type resolver holding both.
 */
class TransportTargetBuilder {
    @JvmField
    var context: Any? = null
    @JvmField
    var typeParameterResolver: Any? = null
    @JvmField
    var priority: SendPriority? = null
    @JvmField
    var extras: ByteArray? = null
    private var backendName: String? = null

    constructor()

    constructor(context: Any?, typeParameterResolver: Any?) {
        this.context = context
        this.typeParameterResolver = typeParameterResolver
    }

    fun setBackendName(name: String?): TransportTargetBuilder {
        backendName = name
        return this
    }

    fun build() = TransportTarget(
        checkNotNull(backendName) { "Missing required properties: backendName" },
        extras,
        checkNotNull(priority) { "Missing required properties: priority" }
    )
}
