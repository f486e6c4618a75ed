package viewext

import android.view.View

object ViewExt {
    /** Lays out and draws [view] again after its visibility or content changed. */
    @JvmStatic
    fun refresh(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}
