package core

import android.os.Trace

object Tracing {
    @JvmStatic
    fun beginSection(sectionName: String) = Trace.beginSection(sectionName)
}
