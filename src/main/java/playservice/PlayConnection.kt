package playservice

import android.os.Handler
import android.os.Looper

/** The link to the Play Store app; review requests are posted to its handler. */
class PlayConnection {
    private val handler = Handler(Looper.getMainLooper())

    fun getHandler(): Handler = handler
}
