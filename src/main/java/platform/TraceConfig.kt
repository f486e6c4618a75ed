package platform

import android.os.Trace

object TraceConfig {
    /** The app trace tag (Trace.TRACE_TAG_APP, hidden), or 0 when it cannot be read. */
    @JvmField
    val flags: Long = runCatching { Trace::class.java.getField("TRACE_TAG_APP").getLong(null) }.getOrDefault(0L)
}
