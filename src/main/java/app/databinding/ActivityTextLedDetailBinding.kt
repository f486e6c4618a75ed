/*
 * Inflates the LED detail layout without a parent and binds its two child views by ID.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.viewcustom.LedTextView

/** The full-screen LED display (layout activity_text_led_detail) with its close button. */
class ActivityTextLedDetailBinding(private val rootView: FrameLayout, val ledTextView: LedTextView, val btnClose: View) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityTextLedDetailBinding {
            // With a null parent and attachToRoot false, the caller must attach the root itself.
            // The cast throws if the layout's root is not a FrameLayout.
            val v = inflater.inflate(R.layout.activity_text_led_detail, null, false) as FrameLayout
            return ActivityTextLedDetailBinding(v, v.findViewById(R.id.ledTextView), v.findViewById(R.id.btnClose))
        }
    }
}
