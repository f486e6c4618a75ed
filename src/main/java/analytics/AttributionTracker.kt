package analytics

import android.content.Context

/** The context AppsFlyer events are logged with. */
class AttributionTracker(val context: Context)
