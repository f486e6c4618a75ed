package shared

import android.app.Activity
import com.norribex.admodule.manager.CemAppOpenManager
import component.ComponentHolder

/** Process-wide state of the app. */
object Globals {
    /** Set once per process by CemApplication. */
    @JvmField
    var appOpenManager: CemAppOpenManager? = null

    /** The entry point [type] of [activity]'s component. */
    @JvmStatic
    fun <T> getEntryPoint(activity: Activity, type: Class<T>): T = type.cast((activity as ComponentHolder).component())!!
}
