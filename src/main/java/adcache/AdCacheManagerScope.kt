package adcache

import android.app.Application

/** The ad cache; FragmentSplash marks the splash as showing. */
class AdCacheManagerScope private constructor() {
    @JvmField
    var isSplashShowing = false

    companion object {
        private val instance = AdCacheManagerScope()

        @JvmStatic
        fun getInstance(application: Application): AdCacheManagerScope = instance
    }
}
