package util

import android.view.View

/** Sets [view]'s height to [total] pixels. */
fun updateHeight(total: Int, view: View) {
    view.layoutParams = view.layoutParams.apply { height = total }
}
