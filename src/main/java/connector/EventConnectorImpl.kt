package connector

import android.os.Bundle
import android.util.Log

/** Hands events to analytics; here they go to the log. */
class EventConnectorImpl {
    fun logEvent(origin: String, name: String, params: Bundle) {
        Log.d("EventConnector", "Logging event $name from $origin: $params")
    }
}
