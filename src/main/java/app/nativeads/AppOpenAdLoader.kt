package app.nativeads

import android.app.Activity
import app.ads2.AdVideoCache
import listener.AdListener

/** Loads one app-open ad and shows it when the show rules allow. */
interface AppOpenAdLoader {
    fun loadAd(adUnit: String, callback: AdVideoCache): AppOpenAdLoader

    fun showAdIfAvailable(activity: Activity?, callback: AdListener)
}
