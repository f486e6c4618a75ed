package app.ads2

import android.content.Context
import com.norribex.admodule.data.AdManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** The ads config as the loaders read it: one store, AdManagerHolder.instance. */
object AdConfigManager {
    @get:JvmName("adManagerValue")
    @set:JvmName("adManagerValue")
    var adManager: AdManager?
        get() = AdManagerHolder.instance.adManager
        set(value) {
            AdManagerHolder.instance.adManager = value
        }

    fun getAdManager(): AdManager? = AdManagerHolder.instance.getAdManager()

    fun isEnabled(): Boolean = AdManagerHolder.instance.isAdEnabled

    /** Sends true each time the config (remote key, else [fileName]) has been read and stored. */
    fun loadConfig(context: Context, fileName: String): Flow<Boolean> = channelFlow {
        ConfigLoadJob(this@AdConfigManager, context)(this)
    }
}
