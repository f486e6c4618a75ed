package com.bumptech.glide

import android.app.UiModeManager

/** Process-wide values: the UI mode service and the video cache file limits. */
object SharedStatics {
    /** The device's UI mode service, once an ad measurement session has looked it up. */
    @JvmField
    var uiModeManager: UiModeManager? = null

    /** File limits of the splash, reward, brand and default video cache directories. */
    @JvmField
    var splashCacheFileLimit = 5

    @JvmField
    var rewardCacheFileLimit = 5

    @JvmField
    var brandCacheFileLimit = 5

    @JvmField
    var defaultCacheFileLimit = 10
}
