package app.startup

import app.ads2.NativeAdLoader
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

// One callback class for several call sites; kind selects which one runs.
class StartupAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Remote config settings: minimum fetch interval of one hour
            val builder = arg as FirebaseRemoteConfigSettings.Builder
            // One hour is 3600 seconds, which becomes the builder's minimum fetch interval.
            val seconds = TimeUnit.HOURS.toSeconds(1L)
            if (seconds < 0L) {
                throw IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. $seconds is an invalid argument"
                )
            }
            builder.minimumFetchIntervalInSeconds = seconds
            Unit
        }

        1 -> {
            Log.d(NativeAdLoader.tag, "Google Ads initialized. " + (arg as StringBuilder))
            Unit
        }

        // Returns the element only when it is a CoroutineDispatcher, otherwise null. Kinds above 2 do
        // the same for ExecutorCoroutineDispatcher.
        2 -> (arg as CoroutineContext.Element) as? CoroutineDispatcher

        else -> (arg as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
    }
}
