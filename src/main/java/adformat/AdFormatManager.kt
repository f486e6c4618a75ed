package adformat

import android.app.Activity
import android.app.Application

/** Keeps the activity the app-open ad shows over. */
class AdFormatManager private constructor() {
    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    companion object {
        private val instance = AdFormatManager()

        @JvmStatic
        fun getInstance(application: Application): AdFormatManager = instance
    }
}
