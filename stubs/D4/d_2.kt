// Stand-in for Crashlytics' process details provider (SDK not served): details of the app's process.
package D4

import android.content.Context

class d_2 {
    fun e(context: Context): J4.a0_2 = J4.a0_2(context.applicationInfo.processName ?: context.packageName)

    companion object {
        @JvmField
        val b = d_2()
    }
}
