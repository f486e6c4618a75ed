// Stand-in for AppLovin's bundled ExoPlayer control view (SDK not served): only the members this app calls.
package com.applovin.exoplayer2.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class b_2(context: Context) : FrameLayout(context) {
    companion object {
        /** Hides the controls. */
        @JvmStatic
        fun b(view: b_2) {
            view.visibility = View.GONE
        }
    }
}
