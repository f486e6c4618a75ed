package app.ads2

import adconfig.AdConfiguration
import android.util.Log
import config.AdInitCallback
import mediation.AdSdkInitializer

/**
 * Failures, including a released context, are logged and swallowed, so the caller never learns
 * that initialization failed.
 */
internal suspend fun initAds(self: NativeAdLoader, config: AdConfiguration) {
    try {
        AdSdkInitializer.initialize(self.getContext()!!, config, AdInitCallback(1))

        // Throws if the context has been released
        self.getContext()!!
        self.getContext()!!
        Log.d(NativeAdLoader.TAG, "All ads initialized successfully.")
    } catch (ex: Exception) {
        Log.e(NativeAdLoader.TAG, "Error initializing ads: ${ex.message}")
        ex.printStackTrace()
    }
}
