package appopen

import android.app.Activity
import java.lang.ref.WeakReference

/** The activity on screen (kept by ActivityTracker) and the hook run before an ad dialog closes. */
object AppOpenRegistry {
    @JvmStatic
    fun getInstance(): AppOpenRegistry = this

    var currentActivity: WeakReference<Activity> = WeakReference(null)

    var enabled = false

    var onBeforeDismiss: (() -> Unit)? = null
}
