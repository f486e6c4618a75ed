/*
 * Holds the welcome back screen's root and three child views; the caller supplies all of them.
 */
package databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Welcome back (fragment_welcome_back): ad frame, start button and picture. */
class WelcomeBackBinding(
    private val rootView: ConstraintLayout,
    @JvmField val frAds: FrameLayout,
    @JvmField val btnStart: TextView,
    @JvmField val image: ImageView
) : ViewBinding {
    /**
     * Returns the ConstraintLayout root given at construction.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
