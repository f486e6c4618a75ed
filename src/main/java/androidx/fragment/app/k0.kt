package androidx.fragment.app

import android.view.View

object k0 {
    /** Sets the visibility of every view. */
    @JvmStatic
    fun a(views: ArrayList<View>, visibility: Int) {
        for (view in views) view.visibility = visibility
    }
}
