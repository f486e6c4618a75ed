package admanager

import app.ads2.AdDisplayManager
import adlistener.AdEventListener
import app.ads2.AdManagerHolder
import app.ads2.DelayedAdLoadTask
import com.norribex.admodule.enums.AdNetwork

/** Kind 2: an interstitial was dismissed; the caller's [listener] hears of it through DelayedAdLoadTask. */
class ListenerRunnable(
    private val manager: AdDisplayManager,
    private val listener: AdEventListener?,
    private val network: AdNetwork,
    private val kind: Int
) : Runnable {
    override fun run() {
        DelayedAdLoadTask(manager.loadingState, manager, AdManagerHolder.instance, listener ?: return, network, kind).invoke()
    }
}
