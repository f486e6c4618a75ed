/*
 * Registered as lifecycle callbacks, it follows one activity instance. Start and destroy callbacks
 * for that instance set flags. A later pause of an activity with the same hash code, while a token
 * is set, posts a one-time job to the front of the main queue. That job calls the reflective stop
 * handle.
 */
package recreation

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the activity being recreated: if the old instance is destroyed without having been
 * started again, its pending stop is run on the main thread when it pauses.
 */
class LifecycleWatcher(private var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentlyRecreatingToken: Any? = null
    /**
     * This is captured at construction, so matching still works after the field is cleared on
     * destroy; a null activity gives 0.
     */
    private val filterHashCode = activity.hashCode()
    private var started = false
    private var destroyed = false
    /**
     * It is set once the stop is posted, so later pauses never post it again.
     */
    private var stopQueued = false

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val token = currentlyRecreatingToken
        // If any condition fails, the pause is ignored; a null token also means nothing is
        // pending.
        if (!destroyed || stopQueued || started || token == null || activity.hashCode() != filterHashCode) return
        stopQueued = true
        // The token is cleared here, so it drives at most one stop.
        currentlyRecreatingToken = null
        ActivityRecreationSupport.mainHandler.postAtFrontOfQueue {
            try {
                // The stop is skipped unless the paused activity still carries the recorded token.
                if (ActivityRecreationSupport.tokenField.get(activity) === token) {
                    val thread = ActivityRecreationSupport.mainThreadField.get(activity)
                    val stop = ActivityRecreationSupport.stopMethod
                    // This prefers the three-argument stop and falls back to the two-argument one;
                    // if both are null, nothing runs.
                    if (stop != null) stop.invoke(thread, token, false, "AppCompat recreation")
                    else ActivityRecreationSupport.legacyStopMethod?.invoke(thread, token, false)
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
