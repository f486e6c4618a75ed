package config

import app.startup.StartupAction
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Kind 1: the ad SDK is initialized; StartupAction kind 1 logs it. */
class AdInitCallback(private val kind: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        StartupAction(kind).invoke(StringBuilder("status: ").append(status))
    }
}
