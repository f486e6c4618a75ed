package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** A display's controls: the close button a tap shows or hides. */
class LedControlBinding(private val rootView: View, @JvmField val btnClose: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
