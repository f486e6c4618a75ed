package logging

import android.util.Log

object Logs {
    /** Logs [message] followed by [value] under [tag]. */
    @JvmStatic
    fun log(message: String, value: String?, tag: String) {
        Log.d(tag, message + value)
    }
}
