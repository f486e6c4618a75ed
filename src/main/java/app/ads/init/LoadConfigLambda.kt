/*
 * Loads ads_config.json through AdConfigManager and passes the result to a waiting continuation.
 * If there is no ad session, it resumes with false at once.
 */
package app.ads.init

import app.ads2.AdConfigManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.resume

internal suspend fun loadConfigLambda(owner: AdController, waiter: CancellableContinuation<Boolean>) {
    owner.adSession?.let { session ->
        session.checkInitialized()
        // Only the first distinct value resumes the waiter. Later emissions find it inactive and
        // are ignored, because resuming a continuation twice throws.
        AdConfigManager.loadConfig(session.context!!, "ads_config.json")
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .collectLatest { loaded ->
                if (waiter.isActive) waiter.resume(loaded)
            }
    } ?: waiter.resume(false)
}
