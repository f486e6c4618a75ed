package adconfig

import com.norribex.admodule.data.AdManager

/** What the ad SDK is initialized with, taken from the ads config. */
data class AdConfiguration(val appId: String?, val enabled: Boolean) {
    constructor(adManager: AdManager?) : this(adManager?.adConfig?.appId, adManager?.isEnable() ?: false)
}
