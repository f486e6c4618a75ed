package app.adlisteners

import app.appopen.LoadedAppOpenAd

/** Hears the end of an app-open load over a unit list. */
interface AppOpenLoadListener {
    fun onLoaded(ad: LoadedAppOpenAd)

    fun onFailed(error: NullPointerException)
}
