package app.util

import android.view.View

object ViewHelper {
    /** A recycled row may carry a running animation or a faded/scaled look: back to plain. */
    @JvmStatic
    fun resetState(view: View) {
        view.animate().cancel()
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
