// Stand-in for Crashlytics' queued keys serializer (SDK not served): writes the keys to the metadata store when marked.
package com.google.firebase.crashlytics.internal.metadata

class KeysSerializer(val keysMap: SerializableKeysMap, val kind: Int) : Runnable {
    override fun run() {
        keysMap.queuedSerializer.set(null)
        val snapshot = synchronized(keysMap) {
            if (!keysMap.keys.isMarked) return
            keysMap.keys.set(keysMap.keys.reference, false)
            keysMap.keys.reference.keys.toList()
        }
        keysMap.metadata.metadataStore!!.writeKeys(keysMap.metadata.sessionId!!, snapshot, keysMap.isInternal)
    }
}
