package app.log

import android.util.Log

/** The ad code's debug log: a message, its value and a tag. */
object AdLog {
    @JvmStatic
    fun log(message: String, value: String?, tag: String) {
        Log.d(tag, message + value)
    }

    @JvmStatic
    fun debug(message: String, value: String?, tag: String) = log(message, value, tag)
}
