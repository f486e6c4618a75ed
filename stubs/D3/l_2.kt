// Stand-in for Crashlytics' queued keys serializer (SDK not served): writes the keys to the metadata store when marked.
package D3

class l_2(val keys: F1.c_2, val kind: Int) : Runnable {
    override fun run() {
        keys.b.set(null)
        val snapshot = synchronized(keys) {
            if (!keys.d.isMarked) return
            keys.d.set(keys.d.reference, false)
            keys.d.reference.keys.toList()
        }
        keys.e.metadataStore!!.a(keys.e.metadataIdentifier!!, snapshot, keys.isInternal)
    }
}
