/*
 * Loads one app open ad and shows it when several gates pass. loadAd sets loading and sends the
 * request to the ads SDK; AppOpenLoadCallback later stores the ad, clears loading and stamps
 * loadTime. showAdIfAvailable checks that ads are enabled, that the open interval has passed since
 * the last show and that isAdAvailable holds, then attaches a full-screen callback and shows.
 * lastShowTime is kept in the companion, so every instance shares one interval.
 */
package app.ads3

import android.app.Activity
import android.util.Log
import app.ads2.AdManagerHolder
import app.ads2.AdVideoCache
import app.ads2.ResumeAdHelper
import listener.AdListener
import app.nativeads.AppOpenAdLoader
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.CemApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/** Loads and shows app open ads. */
class AppOpenManager(private val application: CemApplication) : AppOpenAdLoader {
    var ad: AppOpenAd? = null
    var loadCallback: AppOpenLoadCallback? = null
    var lastShowTime: Long by Companion::lastShownAt
    var showing = false
    var loading = false
    var loadTime: Long = 0
    var isSplashShowing = false

    override fun loadAd(adUnit: String, callback: AdVideoCache): AppOpenAdLoader {
        val callbackAdapter = LoadCallbackAdapter(callback, 0)
        if (adUnit == null) {
            callbackAdapter.onError(NullPointerException("Unit id null or empty"))
        } else {
            Log.d(TAG, "isAdAvailable: " +isAdAvailable())
            // Set before the request so that showAdIfAvailable refuses to show while a load is
            // pending; the load callback clears it on either outcome.
            loading = true
            val loadCallback = AppOpenLoadCallback(this, callbackAdapter, adUnit)
            this.loadCallback = loadCallback
            AppOpenAd.load(
                application,
                adUnit.trim(),
                AdRequest.Builder().build(),
                loadCallback
            )
        }
        return this
    }

    override fun showAdIfAvailable(activity: Activity?, callback: AdListener) {
        // Falls back to 10,000 ms when no ad manager is set.
        val openInterval = AdManagerHolder.instance.adManager?.openInterval ?: 10_000
        val now = System.currentTimeMillis()
        if (!AdManagerHolder.instance.isAdEnabled) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }
        isAdBlocked(activity)
        // Example: with a 10,000 ms interval and a show at 50,000 ms, a call at 58,000 ms returns
        // here because 8,000 < 10,000.
        if(now-lastShowTime<openInterval){
            Log.d(TAG, "showAdIfAvailable admob: not time show")
            return
        }
        if (loading || !isAdAvailable()) {
            Log.d(TAG, "showAdIfAvailableDirect: " +(!loading && isAdAvailable()))
            return
        }
        val fullScreenContentCallback =
            com.google.ads.mediation.AdMobFullScreenCallback(this, callback, 1)
        ad?.fullScreenContentCallback = fullScreenContentCallback
        // With a null activity the callback is attached but nothing shows, and lastShowTime is
        // untouched, so the interval does not restart.
        if (activity != null) {
            showing = true
            lastShowTime = now
            ad?.show(activity)
        }

    }

    /** Check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 4 × 3,600,000, so true; a
        // loadTime of 0 makes the difference huge, so false.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Check for availability of an app open ad. */
    fun isAdAvailable(): Boolean {
        // A throwing helper counts as not resuming, so an exception here never blocks
        // availability.
        val  adsOnResume = try {
            ResumeAdHelper.isAdsOnResume()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val userCanSeeOpenAd = AdManagerHolder.instance.isAdEnabled
        return ad != null && userCanSeeOpenAd && wasLoadTimeLessThanNHoursAgo(4) && !adsOnResume && !showing
    }

    companion object {
        var instance: app.ads3.AppOpenManager? = null
        val TAG = CemAppOpenManager.TAG

        /** When any app-open ad last showed: the open interval runs from there. */
        var lastShownAt = 0L

        @JvmStatic
        fun getInstance(application: CemApplication): AppOpenManager = instance ?: AppOpenManager(application).also { instance = it }

    }

    fun isAdBlocked(activity: Activity?): Boolean {
        return false
    }

}
