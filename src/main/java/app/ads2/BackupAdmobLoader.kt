package app.ads2

import androidx.fragment.app.FragmentActivity
import app.adlisteners.AdLoadListener
import app.adoptions.AdOptions
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork

class BackupAdmobLoader : Runnable {
    @JvmField
    val fillPolicy: Int

    @JvmField
    val admTag: AdDisplayManager

    @JvmField
    val context: FragmentActivity

    @JvmField
    val type: PlacementItem

    @JvmField
    val trafficMonitor: AdManagerHolder

    @JvmField
    val targetItem: AdLoadListener

    constructor(
        adType: AdDisplayManager,
        invokeType: FragmentActivity,
        targetItem: PlacementItem,
        options: AdOptions?,
        autoShow: AdManagerHolder,
        autoKey: AdLoadListener
    ) {
        // Marks the instance built with options; both policies currently load the same way.
        fillPolicy = 1
        this.admTag = adType
        this.context = invokeType
        this.type = targetItem
        this.trafficMonitor = autoShow
        this.targetItem = autoKey
    }

    constructor(
        adType: AdDisplayManager,
        invokeType: FragmentActivity,
        targetItem: PlacementItem,
        autoShow: AdManagerHolder,
        autoKey: AdLoadListener
    ) {
        fillPolicy = 0
        this.admTag = adType
        this.context = invokeType
        this.type = targetItem
        this.trafficMonitor = autoShow
        this.targetItem = autoKey
    }

    /**
     * Loads the placement's backup AdMob unit with the application context. A missing unit is
     * reported to the listener as an AdMob failure instead of loading.
     */
    override fun run() {
        when (fillPolicy) {
            0 -> {
                val applicationContext = context.applicationContext
                val str = type.backupAdmob.backUpUnit
                if (str == null) targetItem.onNetworkFailed(AdNetwork.ADMOB)
                else admTag.loadAd(applicationContext, str, null, trafficMonitor)
            }

            else -> {
                val applicationContext = context.applicationContext
                val str = type.backupAdmob.backUpUnit
                if (str == null) targetItem.onNetworkFailed(AdNetwork.ADMOB)
                else admTag.loadAd(applicationContext, str, null, trafficMonitor)
            }
        }
    }
}
