package app.calratec

import app.colors.ColorAdapter
import app.databinding.MenuBinding
import app.state.SplashState
import com.norribex.ledrunning.ui.calratec.CalraTecFragment

class SplashStateUpdateContinuation(@JvmField
    val fragment: CalraTecFragment
) {


    fun update(value: SplashState) {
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
        (fragment.binding!! as MenuBinding).sliderSpeed.value = speed
        val calraTecView = (fragment.binding!! as MenuBinding).calraTecView
        calraTecView.splashSpeed = speed
        if (value.colors != null) {
            calraTecView.colorList.clear()
            calraTecView.colorList.addAll(value.colors!!)
        }
    }
}
