// Stand-in for AppLovin's bundled ExoPlayer control view (SDK not served): only the members this app calls.
package com.applovin.exoplayer2.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class PlayerControlView(context: Context) : FrameLayout(context) {
    companion object {
        /** Hides the controls. */
        @JvmStatic
        fun hide(view: PlayerControlView) {
            view.visibility = View.GONE
        }
    }
}
