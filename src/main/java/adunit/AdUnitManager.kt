/*
 * One shared holder for one activity: getInstance ignores its application argument and always
 * returns the same object, and setActivity replaces that object's activity.
 */
package adunit

import android.app.Activity
import android.app.Application

/** Keeps the activity the app-open ad shows over. */
class AdUnitManager private constructor() {
    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    companion object {
        private val instance = AdUnitManager()

        @JvmStatic
        fun getInstance(application: Application): AdUnitManager = instance
    }
}
