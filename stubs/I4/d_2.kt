// Stand-in for Crashlytics' keys map (SDK not served): b adds a key and tells whether it was new.
package I4

class d_2 {
    val keys = LinkedHashSet<String>()

    fun b(key: String): Boolean = keys.add(key)
}
