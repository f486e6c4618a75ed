/*
 * Suspends the caller until loadConfigLambda resumes the continuation, with that load launched in
 * the owner's viewModelScope.
 */
package app.ads.init

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun awaitConfigLambda(owner: AdController): Boolean = suspendCancellableCoroutine {
    owner.viewModelScope.launch {
        loadConfigLambda(owner, it)
    }
}
