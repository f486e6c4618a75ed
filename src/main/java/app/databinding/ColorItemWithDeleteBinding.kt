package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** A colour row of the flash light (item_color_delete): delete button and swatch. */
class ColorItemWithDeleteBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnDelete: ImageView,
    @JvmField val colorView: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
