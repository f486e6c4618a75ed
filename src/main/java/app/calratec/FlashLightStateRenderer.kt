package app.calratec

import app.colors.ColorAdapter
import databinding.MenuBinding
import app.state.FlashLightState
import com.norribex.ledrunning.ui.calratec.CalraTecFragment

class FlashLightStateRenderer(@JvmField
    val fragment: CalraTecFragment
) {


    fun update(value: FlashLightState) {
        val listener: ColorAdapter = this.fragment.colorAdapter
        // Null colors keep the adapter's current list.
        if (value.colors != null) {
            val mutableList = listener.colors
            // The list is replaced in place because the adapter keeps this same instance.
            mutableList.clear()
            mutableList.addAll(value.colors!!)
            listener.notifyDataSetChanged()
        }
        val speed = value.speed
        (fragment.binding!! as MenuBinding).sbLight.value = speed
        val calraTecView = (fragment.binding!! as MenuBinding).calraTecView
        calraTecView.flashSpeed = speed
        if (value.colors != null) {
            calraTecView.colorList.clear()
            calraTecView.colorList.addAll(value.colors!!)
        }
    }
}
