package app.adlisteners

import app.nativeads.AppOpenAdLoader

/** Hears the end of an app-open load over a unit list. */
interface AppOpenLoadListener {
    fun onLoaded(ad: AppOpenAdLoader)

    fun onFailed(error: NullPointerException)
}
