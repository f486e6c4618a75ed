package app.ads.init

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startOnceLambda(owner: AdController) {
    // Only the first call goes on to set up the ads
    if (owner.started.getAndSet(true)) return
    // Test device setup starts from the main dispatcher.
    withContext(Dispatchers.Main) { applyTestDevicesLambda(owner) }
}
