package display

import android.app.Activity
import app.nativeads.AppOpenAdLoader
import listener.AdListener

/** A loaded app-open ad; it shows when the show rules allow. */
class OpenAdHolder(val ad: AppOpenAdLoader) {
    fun show(activity: Activity?, callback: AdListener) = ad.showAdIfAvailable(activity, callback)
}
