package logging

import android.util.Log
import java.util.Locale

/** Play Core style log lines ("tag : message") under the "PlayCore" log tag. */
class PlayLogger(@JvmField val tag: String) {
    fun log(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(tag, format, *args))
    }

    companion object {
        @JvmStatic
        fun format(tag: String, format: String, vararg args: Any?): String =
            tag + " : " + if (args.isEmpty()) format else String.format(Locale.US, format, *args)
    }
}
