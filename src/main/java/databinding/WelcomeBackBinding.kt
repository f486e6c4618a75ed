package databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.ViewBindingHolder

/** Welcome back (fragment_welcome_back): ad frame, start button and picture. */
class WelcomeBackBinding(
    private val rootView: ConstraintLayout,
    @JvmField val frAds: FrameLayout,
    @JvmField val btnStart: TextView,
    @JvmField val image: ImageView
) : ViewBindingHolder {
    override fun getRoot(): ConstraintLayout = rootView
}
