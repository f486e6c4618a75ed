package admanager

import app.ads2.AdDisplayManager
import adlistener.AdEventListener
import app.callback.AdCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norribex.admodule.enums.AdNetwork
import holder.DialogHolder

/** Kind 1: the full-screen native dialog shown after an interstitial closed; the interstitial's listener hears of it. */
class NativeFullListener(
    private val dialogHolder: DialogHolder,
    private val manager: AdDisplayManager,
    private val loadCallback: AdCallback?,
    private val listener: AdEventListener,
    private val network: AdNetwork,
    private val kind: Int
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        dialogHolder.dialog = null
        ListenerRunnable(manager, listener, network, 2).run()
    }
}
