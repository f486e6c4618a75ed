/*
 * Gathers the home screen's views: the language button, the play and settings openers, the frame
 * that receives the native ad, and the two live previews. The root is returned as the screen's
 * view.
 */
package app.databinding

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import com.norribex.ledrunning.ui.viewcustom.LedTextView

/** Home (fragment_home): the language button, the two openers, the ad slot and the two previews. */
class HomeBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnNext: ImageButton,
    @JvmField val btnPlay: TextView,
    @JvmField val btnSettings: TextView,
    @JvmField val containerView: FrameLayout,
    @JvmField val ledTextView: LedTextView,
    @JvmField val calraTecView: CustomCalraTecView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
