/*
 * Turns a crash report's fields into a JSON object string; a null report throws.
 */
package json

import org.json.JSONObject
import report.CrashReport

object ReportJson {
    @JvmField
    val ENCODER = Encoder { report -> JSONObject(report!!.fields).toString() }

    fun interface Encoder {
        fun encode(report: CrashReport?): String
    }
}
