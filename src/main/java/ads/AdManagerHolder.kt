package ads

import app.ads2.AdConfigManager
import com.norribex.admodule.data.AdManager

/** The ads config as the onboarding screens read it. */
object AdManagerHolder {
    @JvmField
    val instance = AdConfigManager

    @JvmStatic
    fun getAdManager(): AdManager? = AdConfigManager.getAdManager()
}
