// Stand-in for Crashlytics' metadata file store (SDK not served): writes keys as JSON into the session's directory.
package com.google.firebase.crashlytics.internal.metadata

import org.json.JSONArray
import remoteconfig.RemoteConfigUpdateHandler

class MetadataStore(val fileStore: RemoteConfigUpdateHandler) {
    fun writeKeys(sessionId: String, keys: List<String>, isInternal: Boolean) {
        fileStore.getSessionFile(sessionId, if (isInternal) "internal-keys" else "keys").writeText(JSONArray(keys).toString())
    }
}
