package analytics

import android.os.Bundle

/** Records an app event for crash reports. */
interface EventLogger {
    fun logAppEvent(param: Bundle)
}
