package adsession

import android.app.Activity
import android.app.Application

/** Keeps the activity the app-open ad shows over. */
class AdSessionManager private constructor() {
    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    companion object {
        private val instance = AdSessionManager()

        @JvmStatic
        fun getInstance(application: Application): AdSessionManager = instance
    }
}
