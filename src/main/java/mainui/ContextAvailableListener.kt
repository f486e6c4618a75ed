package mainui

import androidx.activity.contextaware.OnContextAvailableListener
import android.content.Context
import com.norribex.ledrunning.ui.MainActivity

/** Injects the activity once its context is available (kind 0), before its view models are asked for. */
class ContextAvailableListener(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.component()
        }
    }
}
