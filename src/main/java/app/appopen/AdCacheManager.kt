package app.appopen

import com.norribex.admodule.manager.CemAppOpenManager

object AdCacheManager {
    @JvmStatic
    fun getAppOpenManager(): CemAppOpenManager = CemAppOpenManager.getInstance()
}
