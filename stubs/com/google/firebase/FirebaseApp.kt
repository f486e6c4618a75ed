// Stand-in for FirebaseApp (SDK not served): the default app and its remote-config component.
package com.google.firebase

import com.google.firebase.remoteconfig.RemoteConfigComponent

class FirebaseApp {
    private val components = mapOf<Class<*>, Any>(RemoteConfigComponent::class.java to RemoteConfigComponent())

    fun <T> get(type: Class<T>): T = type.cast(components.getValue(type))

    companion object {
        private val default = FirebaseApp()

        @JvmStatic
        fun getInstance(): FirebaseApp = default
    }
}
