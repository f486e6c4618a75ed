// Stand-in for AppLovin's full-screen ad activity (SDK not served): only the members this app calls.
package com.applovin.adview

import android.app.Activity

class AppLovinFullscreenActivity : Activity() {
    /** When the close control shows, in ms. */
    @JvmField
    var closeDelayMillis: Long? = null

    companion object {
        /** Closes the ad. */
        @JvmStatic
        fun close(activity: AppLovinFullscreenActivity) = activity.finish()

        @JvmStatic
        fun setCloseDelay(activity: AppLovinFullscreenActivity?, delayMillis: Long?) {
            activity?.closeDelayMillis = delayMillis
        }
    }
}
