/*
 * Holds the loading popup's cancel button, skip text, progress bar, native ad view and text
 * fields; the caller finds and passes in every view.
 */
package databinding

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.ad_support.MyNativeView

/** The loading popup (layout loading). */
class LoadingBinding(
    private val rootView: FrameLayout,
    val ivCancel: ImageButton,
    val tvSkip: TextView,
    val progressAnimation: ProgressBar,
    val adsContainer: MyNativeView,
    val tvCountdownValue: TextView,
    val tvPercent: TextView,
    val tvMessage: TextView
) : ViewBinding {
    /**
     * Returns the FrameLayout given at construction.
     */
    override fun getRoot(): FrameLayout = rootView
}
