package com.norribex.admodule.manager

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.adlisteners.AppOpenLoadListener
import app.ads2.AdVideoCache
import app.ads3.AppOpenManager
import app.adutil.getCurrentPriorityAdUnitItem
import app.nativeads.AppOpenAdLoader
import app.util.getAdUnits
import appopen.AppOpenRegistry
import com.norribex.admodule.data.AdUnitItem
import com.norribex.ledrunning.CemApplication
import common.AdConfigStore
import display.OpenAdHolder
import ui.TaskRunnable
import java.lang.ref.WeakReference

/**
 * The app-open ads: loaded per unit list key into [openAds] (a failed unit is dropped and the rest tried), and
 * shown (TaskRunnable id 2) when the app comes to the foreground, unless the splash shows or this is suppressed.
 */
class CemAppOpenManager(@JvmField val application: CemApplication) : DefaultLifecycleObserver {
    @JvmField
    var isSplashShowing = false

    @JvmField
    var isSuppressed = false

    val openAds = HashMap<String, OpenAdHolder>()

    /** The loaded ads by key; a shown ad is removed from here. */
    val adStates: MutableMap<String, OpenAdHolder> get() = openAds

    val activityRef: WeakReference<Activity> get() = AppOpenRegistry.getInstance().currentActivity

    init {
        instance = this
    }

    override fun onStart(owner: LifecycleOwner) {
        if (isSplashShowing || isSuppressed) return
        TaskRunnable(this, 2).run()
    }

    /** Loads the unit list [key]; the ad is kept in [openAds] before [listener] hears of it. */
    fun loadAd(key: String, listener: AppOpenLoadListener?) {
        val units = AdConfigStore.getAdManager()?.let { getAdUnits(it, key) } ?: return
        loadFromUnits(key, ArrayList<AdUnitItem?>(units), object : AppOpenLoadListener {
            override fun onLoaded(ad: AppOpenAdLoader) {
                openAds[key] = OpenAdHolder(ad)
                listener?.onLoaded(ad)
            }

            override fun onFailed(error: NullPointerException) {
                listener?.onFailed(error)
            }
        })
    }

    /** Loads the highest-priority unit of [units] into an ad of its own; AdVideoCache retries without it when it fails. */
    fun loadFromUnits(key: String, units: ArrayList<AdUnitItem?>, listener: AppOpenLoadListener?) {
        val item = getCurrentPriorityAdUnitItem(units)
        val unit = item?.adUnit
        if (unit == null) {
            listener?.onFailed(NullPointerException("No open ad unit left for $key"))
            return
        }
        AppOpenManager(application).loadAd(unit, AdVideoCache(listener, units, item, this, key))
    }

    companion object {
        @JvmField
        val TAG: String = CemAppOpenManager::class.java.simpleName

        private var instance: CemAppOpenManager? = null

        @JvmStatic
        fun getInstance(): CemAppOpenManager = instance!!

        /** Loads the unit list of the "open_ads" placement. */
        @JvmStatic
        fun loadOpenAd(manager: CemAppOpenManager) {
            val placement = AdConfigStore.getAdManager()?.placementList?.get("open_ads") ?: return
            manager.loadAd(placement.adsUnit ?: "open_ads", null)
        }

        @JvmStatic
        fun reloadOpenAd(manager: CemAppOpenManager) = loadOpenAd(manager)
    }
}
