package listeners

import com.norribex.ledrunning.ui.viewcustom.colorwheel.ColorPickerView
import common.DialogColorLightBinding

/** Kind 20: the colour dialog's picker changed; its hex and R, G, B values show the new colour. */
class ColorChangeListener(private val target: Any, private val kind: Int) : ColorPickerView.OnColorChangedListener {
    override fun onColorChanged(color: Int) {
        if (kind != 20) return
        val binding = target as DialogColorLightBinding
        binding.tvColorHex.text = String.format("#%06X", color and 0xFFFFFF)
        binding.tvValueR.text = (color shr 16 and 0xFF).toString()
        binding.tvValueG.text = (color shr 8 and 0xFF).toString()
        binding.tvValueB.text = (color and 0xFF).toString()
    }
}
