package logging

import android.util.Log

object TraceLogger {
    /** The debug trace the views call at each surface event. */
    @JvmStatic
    fun log() {
        Log.v("LedRunning", Throwable().stackTrace.getOrNull(1)?.methodName ?: "")
    }
}
