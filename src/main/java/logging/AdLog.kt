package logging

import android.util.Log

/** The ad code's debug log: a message, its value and a tag. */
object AdLog {
    @JvmStatic
    fun log(message: String, value: String?, tag: String) {
        Log.d(tag, message + value)
    }
}
