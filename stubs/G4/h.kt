// Stand-in for Crashlytics' CommonUtils (SDK not served): h is the SHA-1 hex of a string.
package G4

import java.security.MessageDigest

object h {
    @JvmStatic
    fun h(s: String): String =
        MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
