package databinding

import android.view.View
import app.ui.base.ViewBindingHolder

/** A display's controls: the close button a tap shows or hides. */
class LedControlBinding(private val rootView: View, @JvmField val btnClose: View) : ViewBindingHolder {
    override fun getRoot(): View = rootView
}
