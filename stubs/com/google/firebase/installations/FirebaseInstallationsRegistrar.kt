// Stand-in for Firebase's FirebaseInstallationsRegistrar (SDK not served): only the members this app calls.
package com.google.firebase.installations

import java.util.UUID

/** installationId() gives this process's installation id, made once. */
class FirebaseInstallationsRegistrar {
    companion object {
        private val id by lazy { UUID.randomUUID().toString() }

        @JvmStatic
        fun installationId(container: Any?): Any = id
    }
}
