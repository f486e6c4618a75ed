package extensions

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a click coming within 600 ms of the last one it let through. */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private var lastClick: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick?.let { now - it < 600 } == true) return
        lastClick = now
        onSafeClick(v)
    }
}
