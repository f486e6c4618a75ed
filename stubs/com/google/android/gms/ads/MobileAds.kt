// Stand-in for AdMob (play-services-ads, not served here): only the members this app calls.
// Test hook: MobileAds.failingUnits — a load of an ad unit id in this set fails with LoadAdError code 3
// ("No fill."); every other load answers with a new ad. All answers are posted to the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmField
    val failingUnits: MutableSet<String> = mutableSetOf()

    private var requestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        post { listener.onInitializationComplete(InitializationStatus()) }
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }

    /** Posts [loaded], or [failed] with a no-fill error when [unitId] is marked failing. */
    internal fun answer(unitId: String, failed: (LoadAdError) -> Unit, loaded: () -> Unit) {
        val fails = unitId in failingUnits
        post { if (fails) failed(LoadAdError(3, "No fill.", "com.google.android.gms.ads", null)) else loaded() }
    }
}
