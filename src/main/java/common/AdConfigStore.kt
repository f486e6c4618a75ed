package common

import app.ads2.AdManagerHolder
import com.norribex.admodule.data.AdManager

object AdConfigStore {
    @JvmStatic
    fun getAdManager(): AdManager? = AdManagerHolder.instance.getAdManager()
}
