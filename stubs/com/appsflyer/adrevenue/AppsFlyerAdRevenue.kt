// Stand-in for AppsFlyer's ad revenue module (com.appsflyer:adrevenue, not served here): only the members this app calls.
package com.appsflyer.adrevenue

import android.app.Application

class AppsFlyerAdRevenue internal constructor(val application: Application) {
    class Builder(private val application: Application) {
        fun build(): AppsFlyerAdRevenue = AppsFlyerAdRevenue(application)
    }

    companion object {
        /** The module passed to [initialize], or null before. */
        @JvmStatic
        var instance: AppsFlyerAdRevenue? = null
            private set

        @JvmStatic
        fun initialize(adRevenue: AppsFlyerAdRevenue) {
            instance = adRevenue
        }
    }
}
