package fullscreen

import android.app.Application

/** The full-screen ads; FragmentSplash marks the splash as showing. */
class FullScreenAdManager private constructor() {
    @JvmField
    var isSplashShowing = false

    companion object {
        private val instance = FullScreenAdManager()

        @JvmStatic
        fun getInstance(application: Application): FullScreenAdManager = instance
    }
}
