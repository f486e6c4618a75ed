package metadata

import android.util.Log
import org.json.JSONObject
import java.io.File

/** Writes session metadata files under root/sessionId. */
class MetadataFileStore(private val root: File) {
    /** Writes the keys as a JSON object to "keys" or, for internal keys, "internal-keys". */
    fun writeKeyData(sessionId: String, keys: Map<*, *>?, isInternal: Boolean) {
        val file = File(File(root, sessionId).apply { mkdirs() }, if (isInternal) "internal-keys" else "keys")
        try {
            file.writeText(JSONObject(keys).toString())
        } catch (e: Exception) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e)
            file.delete()
        }
    }
}
