/*
 * Sends one named event with its string parameters to both Firebase Analytics and AppsFlyer. The
 * Firebase instance is created lazily and shared through AnalyticsHolder. AppsFlyer gets the
 * context held by the attribution tracker. The parameter map is copied twice, once into a Bundle
 * and once into a HashMap<String, Any>, because each SDK takes its own container.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import core.AppInstance
import events.TrackerFactory
import handlers.CallbackHandler
import tracking.AnalyticsHolder

object AnalyticsLogger {
    @JvmField
    val TAG: String

    @JvmStatic
    fun logEvent(context: Context?, eventName: String, map: HashMap<String, String?>?) {
        // The log line is written before the null check, so calls that send nothing are still
        // logged.
        Log.d(TAG, "logParams: " + map + " -- logEventName " + eventName)
        if (context == null) {
            return
        }
        val trackerFactory = TrackerFactory(context, 7)
        val bundle = Bundle()
        if (map != null) {
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                bundle.putString(next.key, next.value)
            }
        }
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check under AnalyticsHolder.lock stops two threads from both assigning it.
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val app = AppInstance.getInstance()
                    app.checkNotDeleted()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        AnalyticsHolder.instance!!.logEvent(eventName, bundle)
        val trackerContext = (trackerFactory.lazyTracker.getValue() as AttributionTracker).context
        val listener = CallbackHandler(3)
        val hashMap = HashMap<String, Any>()
        if (map != null) {
            val entryIterator = map.entries.iterator()
            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                val key = entry.key
                val value = entry.value
                // Null values become empty strings here, while the Bundle above keeps them as
                // null; for example {"k": null} gives k=null to Firebase and k="" to AppsFlyer.
                val nonNullValue = value ?: ""
                hashMap.put(key, nonNullValue)
            }
        }
        AppsFlyerLib.getInstance().logEvent(trackerContext, eventName, hashMap, listener)
    }

    init {
        // TAG is the class's simple name, "AnalyticsLogger".
        TAG = AnalyticsLogger::class.java.getSimpleName()
    }
}
