// Stand-in for Xiaomi's GetApps install-referrer client (not served here), which the AppsFlyer SDK calls: no GetApps store here.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val installVersion: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long
)

/** A client of a store that is not on this device: setup answers "feature not supported". */
class GetAppsReferrerClient private constructor() {
    val isReady: Boolean
        get() = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)
    }

    fun endConnection() {}

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("Not connected")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context) = Builder(context)
    }
}
