package review

import android.content.Context
import android.content.pm.PackageManager
import logging.PlayLogger
import playservice.PlayConnection

/** The in-app review client: it has a [connection] only where the Play Store app is installed. */
class ReviewService(@JvmField val context: Context) {
    @JvmField
    val packageName: String = context.packageName

    @JvmField
    val connection: PlayConnection? = try {
        context.packageManager.getPackageInfo("com.android.vending", 0)
        PlayConnection()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        @JvmField
        val logger = PlayLogger("ReviewService")
    }
}
