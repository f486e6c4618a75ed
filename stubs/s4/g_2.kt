// Stand-in for FirebaseApp (SDK not served): the default app and its remote-config component.
package s4

import com.google.firebase.remoteconfig.RemoteConfigComponent

class g_2 {
    private val components = mapOf<Class<*>, Any>(RemoteConfigComponent::class.java to RemoteConfigComponent())

    fun <T> b(type: Class<T>): T = type.cast(components.getValue(type))

    companion object {
        private val default = g_2()

        @JvmStatic
        fun c(): g_2 = default
    }
}
