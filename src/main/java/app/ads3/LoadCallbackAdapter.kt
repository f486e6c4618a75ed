/*
 * Adapts LoadListener events to an AdVideoCache: onLoaded and onError pass straight through to
 * onLoaded and onFailed. Every value of mode takes the same branch, so mode does not change
 * behavior.
 */
package app.ads3

import app.ads2.AdVideoCache
import app.listeners.LoadListener
import app.nativeads.AppOpenAdLoader

class LoadCallbackAdapter(private val callback: AdVideoCache, private val mode:Int) : LoadListener {
    override fun onLoaded(loader: AppOpenAdLoader) {
        when (mode) {
            0 -> callback.onLoaded(loader)
            else -> callback.onLoaded(loader)
        }
    }

    override fun onError(e: NullPointerException) {
        when (mode) {
            0 -> callback.onFailed(e)
            else -> callback.onFailed(e)
        }
    }
}
