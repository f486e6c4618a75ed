package app.startup

import B4.j_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Fetches and activates remote config, sending the result into the producer scope.
class RemoteConfigFetch(val holder: RemoteConfigHolder) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val remoteConfig = RemoteConfigHolder.remoteConfig
        val fetchHandler = remoteConfig.f
        // Falls back to k5.h.j when no interval is stored.
        val minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", k5.h.j)
        // Copying keeps the fetch-type header out of fetchHandler.i.
        val headers = HashMap(fetchHandler.i)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val activated = fetchHandler.f.get()
            .continueWithTask(fetchHandler.c, D3.i(fetchHandler, minimumFetchInterval, headers))
            .onSuccessTask(j_2.INSTANCE, com.applovin.impl.sdk.ad.f_2(15))
            .onSuccessTask(remoteConfig.c, j5.a_2(remoteConfig))
        val onSuccess = FragmentClickHandler(scope, 0)
        // Success sends the result and closes. Failure closes the channel with the error.
        activated
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener { scope.close(it) }
        // Keeps the producer open until a listener closes it.
        scope.awaitClose { SplashAction(scope, 0).invoke() }
    }
}
