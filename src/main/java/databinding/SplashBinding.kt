/*
 * A splash screen binding holding its root layout and the app icon image.
 */
package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class SplashBinding(private val rootView: ConstraintLayout, @JvmField val imgIconApp: ImageView) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
