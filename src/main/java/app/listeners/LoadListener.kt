package app.listeners

import app.nativeads.AppOpenAdLoader

/** Hears an app-open load. */
interface LoadListener {
    fun onLoaded(loader: AppOpenAdLoader)

    fun onError(e: NullPointerException)
}
