package app.nativeads

import android.widget.PopupWindow
import app.util.gone

/** A closed native ad popup hides its ad view. */
class PopupDismissListener(private val popup: NativeAdPopup) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popup.binding?.let { (it.second as android.view.View).gone() }
    }
}
