package tracking

import com.google.firebase.analytics.FirebaseAnalytics

/** The one FirebaseAnalytics instance, created under [lock]. */
object AnalyticsHolder {
    @JvmField
    var instance: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
