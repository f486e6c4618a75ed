// Stand-in for Crashlytics' process details provider (SDK not served): details of the app's process.
package com.google.firebase.crashlytics.internal

import android.content.Context
import com.google.firebase.crashlytics.internal.model.ProcessDetails

class ProcessDetailsProvider {
    fun getCurrentProcessDetails(context: Context): ProcessDetails = ProcessDetails(context.applicationInfo.processName ?: context.packageName)

    companion object {
        @JvmField
        val INSTANCE = ProcessDetailsProvider()
    }
}
