package app.callback

/** Hears the end of an ad load: the loaded ad (the network's loader holding it) or why it failed. */
interface AdCallback {
    fun onLoaded(ad: Any)

    fun onFailed(error: String)
}
