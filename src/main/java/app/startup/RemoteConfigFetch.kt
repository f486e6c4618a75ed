/*
 * Fetches and activates remote config inside a callbackFlow producer. The stored minimum interval
 * and a copied header map go into the fetch, then the result is activated. The activation Boolean
 * reaches the flow through FragmentClickHandler kind 0. A failure closes the scope with the
 * exception instead.
 */
package app.startup

import com.google.firebase.concurrent.DirectExecutor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Fetches and activates remote config, sending the result into the producer scope.
class RemoteConfigFetch(val holder: RemoteConfigHolder) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val remoteConfig = RemoteConfigHolder.remoteConfig
        val fetchHandler = remoteConfig.fetchHandler
        // Falls back to Firebase's default when no interval is stored.
        val minimumFetchInterval = fetchHandler.metadataClient.preferences
            .getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
        // Copying keeps the fetch-type header out of fetchHandler.customHttpHeaders.
        val headers = HashMap(fetchHandler.customHttpHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // Each onSuccessTask runs only after the step before it succeeds. A failure at any step
        // skips activation and goes to the failure listener.
        val activated = fetchHandler.fetchedConfigsCache.get()
            .continueWithTask(fetchHandler.executor, ConfigFetchHandler.FetchContinuation(fetchHandler, minimumFetchInterval, headers))
            .onSuccessTask(DirectExecutor.INSTANCE, com.applovin.impl.sdk.ad.DropResultContinuation(15))
            .onSuccessTask(remoteConfig.executor, FirebaseRemoteConfig.ActivateContinuation(remoteConfig))
        val onSuccess = FragmentClickHandler(scope, 0)
        activated
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener { scope.close(it) }
        // callbackFlow needs awaitClose to keep the producer suspended until the scope closes. On
        // cancellation, the block closes the scope again, which has no further effect if it is
        // already closed.
        scope.awaitClose { SplashAction(scope, 0).invoke() }
    }
}
