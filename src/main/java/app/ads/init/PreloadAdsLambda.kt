/*
 * Starts the splash interstitial load, then walks the ad manager's adUnitList and preloads the
 * first unit of each entry whose allowPreLoad is true. Each of the two phases runs only when the
 * owner has an ad session, and the session's initialization is checked before each load. The
 * unit's adsType picks the loader. Banners and unmatched types load nothing.
 */
package app.ads.init

import app.ads.AdCallback
import app.ads2.NativeAdManager
import app.ads2.AdDisplayManager
import app.ads2.AdManagerHolder.instance as AdManagerHolder
import app.ads2.NativeAdLoader
import app.ads2.RewardedAds
import appopen.AppOpenProvider
import app.startup.SplashAction
import app.util.getAdUnits
import android.util.Log
import androidx.fragment.app.FragmentActivity

internal suspend fun preloadAdsLambda(owner: AdController, activity: FragmentActivity, action: SplashAction) {
    owner.adSession?.let { session ->
        val callback = AdCallback(owner, activity, action, 18)
        session.checkInitialized()
        // This load is requested before any unit in adUnitList is preloaded. Its callback carries
        // the owner, the activity and the splash action.
        AdDisplayManager.loadAd(session.context!!, "inter_splash", callback, AdManagerHolder)
    }
    owner.adSession?.let { session ->
        val manager = AdManagerHolder
        // A null manager, a null list or an empty list skips the loop. The list is read again on
        // the next line, so the !! relies on it still being non-null there.
        if (!manager.getAdManager()?.adUnitList.isNullOrEmpty()) {
            manager.getAdManager()?.adUnitList!!.forEach { (adUnitId, units) ->
                session.checkInitialized()
                // Only the first unit of each entry is considered. A null or empty units list
                // gives null, which fails the allowPreLoad check below, so that entry is skipped.
                val item = units?.firstOrNull()
                if (item?.allowPreLoad == true) {
                    Log.d(NativeAdLoader.tag, "preLoadAdsUnit: $item")
                    when (item.adsType) {
                        "inter" -> {
                            AdDisplayManager.preloadAd(session.context!!, adUnitId, null, AdManagerHolder)
                        }

                        "open" -> {
                            AppOpenProvider.getAppOpenManager().loadAd(adUnitId, null)
                        }

                        "native" -> {
                            session.checkInitialized()
                            NativeAdManager.loadAd(session.context!!, adUnitId, AdManagerHolder, null)
                        }

                        "rewarded" -> {
                            val context = session.context!!
                            val adManager = AdManagerHolder.getAdManager()
                            // Rewarded units load only when a manager exists and isAdEnabled is
                            // true. The other branches do not check isAdEnabled here.
                            if (adManager != null && AdManagerHolder.isAdEnabled()) {
                                val adUnits = getAdUnits(adManager, adUnitId)?.toMutableList()
                                // Skipped when getAdUnits finds nothing, or when
                                // RewardedAds.loadedAds already has an entry for this ID, so that
                                // ID is not requested again.
                                if (!adUnits.isNullOrEmpty() && !RewardedAds.loadedAds.containsKey(adUnitId)) {
                                    RewardedAds.loadAd(
                                        context,
                                        adUnitId,
                                        adUnits,
                                        AdCallback(RewardedAds, adUnitId, null, 9)
                                    )
                                }
                            }
                        }

                        // Banners are not preloaded
                        "banner" -> {}
                    }
                }
            }
        }
    }
}
