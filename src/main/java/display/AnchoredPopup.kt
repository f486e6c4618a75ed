package display

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A popup shown over containerView. */
class AnchoredPopup(@JvmField val containerView: View, content: View) :
    PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
