// Stand-in for Crashlytics' keys map (SDK not served): addKey adds a key and tells whether it was new.
package com.google.firebase.crashlytics.internal.metadata

class KeysMap {
    val keys = LinkedHashSet<String>()

    fun addKey(key: String): Boolean = keys.add(key)
}
