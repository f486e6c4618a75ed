/*
 * Runs a fallback load of a placement's backup AdMob unit through AdDisplayManager, using the
 * application context. When the placement has no backup unit, it reports an AdMob network failure
 * to the listener instead. The two constructors differ only in the fillPolicy value they set.
 */
package app.ads2

import androidx.fragment.app.FragmentActivity
import app.adlisteners.AdLoadListener
import app.adoptions.AdOptions
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.enums.AdNetwork

class BackupAdmobLoader : Runnable {
    /**
     * Set to 1 by the constructor that takes AdOptions and to 0 by the other; run picks its branch
     * from this value.
     */
    @JvmField
    val fillPolicy: Int

    @JvmField
    val manager: AdDisplayManager

    @JvmField
    val activity: FragmentActivity

    @JvmField
    val placement: PlacementItem

    @JvmField
    val adManagerHolder: AdManagerHolder

    @JvmField
    val listener: AdLoadListener

    constructor(
        manager: AdDisplayManager,
        activity: FragmentActivity,
        placement: PlacementItem,
        options: AdOptions?,
        adManagerHolder: AdManagerHolder,
        listener: AdLoadListener
    ) {
        fillPolicy = 1
        this.manager = manager
        this.activity = activity
        this.placement = placement
        this.adManagerHolder = adManagerHolder
        this.listener = listener
    }

    constructor(
        manager: AdDisplayManager,
        activity: FragmentActivity,
        placement: PlacementItem,
        adManagerHolder: AdManagerHolder,
        listener: AdLoadListener
    ) {
        fillPolicy = 0
        this.manager = manager
        this.activity = activity
        this.placement = placement
        this.adManagerHolder = adManagerHolder
        this.listener = listener
    }

    /**
     * Each branch reads backupAdmob.backUpUnit from the placement when it runs, not when the
     * object is constructed.
     */
    override fun run() {
        when (fillPolicy) {
            0 -> {
                val applicationContext = activity.applicationContext
                val backupUnit = placement.backupAdmob.backUpUnit
                // A missing backup unit ends here with onNetworkFailed(ADMOB), and no load is
                // attempted.
                if (backupUnit == null) listener.onNetworkFailed(AdNetwork.ADMOB)
                else manager.loadAd(applicationContext, backupUnit, null, adManagerHolder)
            }

            else -> {
                val applicationContext = activity.applicationContext
                val backupUnit = placement.backupAdmob.backUpUnit
                if (backupUnit == null) listener.onNetworkFailed(AdNetwork.ADMOB)
                else manager.loadAd(applicationContext, backupUnit, null, adManagerHolder)
            }
        }
    }
}
