// Stand-in for Crashlytics' CommonUtils (SDK not served): sha1 is the SHA-1 hex of a string.
package com.google.firebase.crashlytics.internal.common

import java.security.MessageDigest

object CommonUtils {
    @JvmStatic
    fun sha1(s: String): String =
        MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
