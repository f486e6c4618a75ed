package app.util

import android.view.View

object ViewUtils {
    /** Hides [view] at once, dropping any animation that would keep drawing it. */
    @JvmStatic
    fun hideViewImmediately(view: View) {
        view.clearAnimation()
        view.visibility = View.INVISIBLE
    }
}
