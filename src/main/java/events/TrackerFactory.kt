package events

import analytics.AttributionTracker
import android.content.Context
import lazy.LazyValue

/** Kind 7: makes the attribution tracker for [context]'s application on first use. */
class TrackerFactory(context: Context, private val kind: Int) {
    val lazyTracker = LazyValue { AttributionTracker(context.applicationContext) }
}
