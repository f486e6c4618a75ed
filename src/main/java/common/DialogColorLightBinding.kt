package common

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.ui.viewcustom.colorwheel.ColorPickerView
import com.norribex.ledrunning.ui.viewcustom.colorwheel.HueSeekbarView

/** The colour-wheel dialog (dialog_color_light): close, picker, hue bar and the hex/R/G/B values. */
class DialogColorLightBinding(
    private val rootView: ConstraintLayout,
    @JvmField val tvClose: TextView,
    @JvmField val colorPicker: ColorPickerView,
    @JvmField val huePicker: HueSeekbarView,
    @JvmField val tvColorHex: TextView,
    @JvmField val tvValueR: TextView,
    @JvmField val tvValueG: TextView,
    @JvmField val tvValueB: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
