package app.appopen

import com.norribex.admodule.manager.CemAppOpenManager

object AppOpenProvider {
    @JvmStatic
    fun getAppOpenManager(): CemAppOpenManager = CemAppOpenManager.getInstance()
}
