package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.ViewBindingHolder

/** A colour row of the flash light (item_color_delete): delete button and swatch. */
class ColorItemWithDeleteBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnDelete: ImageView,
    @JvmField val colorView: View
) : ViewBindingHolder {
    override fun getRoot(): ConstraintLayout = rootView
}
