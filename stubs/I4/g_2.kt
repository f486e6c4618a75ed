// Stand-in for Crashlytics' metadata file store (SDK not served): writes keys as JSON into the session's directory.
package I4

import org.json.JSONArray
import remoteconfig.RemoteConfigUpdateHandler

class g_2(val fileStore: RemoteConfigUpdateHandler) {
    fun a(sessionId: String, keys: List<String>, isInternal: Boolean) {
        fileStore.getSessionFile(sessionId, if (isInternal) "internal-keys" else "keys").writeText(JSONArray(keys).toString())
    }
}
