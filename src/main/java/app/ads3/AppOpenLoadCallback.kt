/*
 * Receives the result of one app open ad load, writes it into the shared AppOpenManager and
 * forwards success or failure to the adapter that started the load. Both paths clear the manager's
 * loading flag.
 */
package app.ads3

import android.util.Log
import app.util.PaidEventLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(
    private val manager: AppOpenManager,
    private val callback: LoadCallbackAdapter,
    private val adUnitId: String,
) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        manager.loading = false
        Log.d(AppOpenManager.TAG, "onAdFailedToLoad admob: $adUnitId ${error.message}")
        callback.onError(NullPointerException("Load open ad " + error.message))
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.ad = ad
        manager.loading = false
        ad.setOnPaidEventListener(PaidEventLogger(ad,3))
        Log.d("Open", "onAdLoaded: ${ad.responseInfo.mediationAdapterClassName}")
        // This time starts the four-hour freshness window that isAdAvailable checks.
        manager.loadTime = Date().time
        callback.onLoaded(manager)
    }
}
