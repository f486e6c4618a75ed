package jobs

import android.app.Application
import recreation.LifecycleWatcher

/** Kind 4 hands the recreating token (second) to the watcher (first); kind 5 unregisters the watcher (second) from the application (first). */
class PostedAction(private val kind: Int, private val first: Any, private val second: Any) : Runnable {
    override fun run() {
        if (kind == 4) {
            (first as LifecycleWatcher).currentlyRecreatingToken = second
        } else {
            (first as Application).unregisterActivityLifecycleCallbacks(second as LifecycleWatcher)
        }
    }
}
