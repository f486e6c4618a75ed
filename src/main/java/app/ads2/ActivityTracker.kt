/*
 * Keeps AppOpenRegistry's current activity pointing at whichever activity was last created,
 * started, resumed or saved its state. The reference is weak, so the registry never keeps a
 * finished activity alive.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import appopen.AppOpenRegistry
import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppOpenRegistry.getInstance().currentActivity = WeakReference(activity)
    }
    override fun onActivityStarted(activity: Activity) {
        AppOpenRegistry.getInstance().currentActivity = WeakReference(activity)
    }
    override fun onActivityResumed(activity: Activity) {
        AppOpenRegistry.getInstance().currentActivity = WeakReference(activity)
    }
    /**
     * Pause and stop leave the reference as it is, so a stopped activity stays current until
     * another activity's callback replaces it.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppOpenRegistry.getInstance().currentActivity = WeakReference(activity)
    }
    override fun onActivityDestroyed(activity: Activity) {
        // Only the current activity's destroy clears the reference; another may be current by then.
        if (AppOpenRegistry.getInstance().currentActivity.get() === activity) {
            AppOpenRegistry.getInstance().currentActivity = WeakReference(null)
        }
    }
}
