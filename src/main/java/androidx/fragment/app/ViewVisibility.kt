package androidx.fragment.app

import android.view.View

object ViewVisibility {
    /** Sets the visibility of every view. */
    @JvmStatic
    fun setAll(views: ArrayList<View>, visibility: Int) {
        for (view in views) view.visibility = visibility
    }
}
