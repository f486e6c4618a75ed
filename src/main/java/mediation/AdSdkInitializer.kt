package mediation

import adconfig.AdConfiguration
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Starts the ad SDK when the config turns ads on. */
object AdSdkInitializer {
    @JvmStatic
    fun initialize(context: Context, config: AdConfiguration, listener: OnInitializationCompleteListener) {
        if (config.enabled) MobileAds.initialize(context, listener)
    }
}
