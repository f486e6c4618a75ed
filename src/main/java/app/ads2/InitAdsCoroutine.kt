/*
 * Initializes the ad SDKs with the loader's context and the given configuration, logging success
 * and turning any exception, including a missing context, into an error log instead of propagating
 * it.
 */
package app.ads2

import adconfig.AdConfiguration
import android.util.Log
import config.AdInitCallback
import mediation.AdSdkInitializer

internal suspend fun initAds(loader: NativeAdLoader, config: AdConfiguration) {
    try {
        AdSdkInitializer.initialize(loader.getContext()!!, config, AdInitCallback(1))

        // Throws if the context has been released
        loader.getContext()!!
        loader.getContext()!!
        Log.d(NativeAdLoader.TAG, "All ads initialized successfully.")
    } catch (ex: Exception) {
        Log.e(NativeAdLoader.TAG, "Error initializing ads: ${ex.message}")
        ex.printStackTrace()
    }
}
