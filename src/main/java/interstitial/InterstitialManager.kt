package interstitial

import android.app.Application

/** The app's interstitial manager; HomeFragment lifts its suppression. */
class InterstitialManager private constructor() {
    @JvmField
    var isSuppressed = false

    companion object {
        private val instance = InterstitialManager()

        @JvmStatic
        fun getInstance(application: Application): InterstitialManager = instance
    }
}
