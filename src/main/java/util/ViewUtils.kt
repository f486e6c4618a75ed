package util

import android.view.View

object ViewUtils {
    /** Hides a native ad slot that has nothing to show. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
