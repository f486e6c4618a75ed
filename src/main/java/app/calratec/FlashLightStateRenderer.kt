/*
 * Pushes a FlashLightState into the fragment. When the state has colours, they replace both the
 * colour adapter's list and the flash view's colour list, and a null list leaves both unchanged.
 * The speed is always written to sbLight's value and to the view's flashSpeed.
 */
package app.calratec

import app.colors.ColorAdapter
import app.state.FlashLightState
import com.norribex.ledrunning.ui.calratec.CalraTecFragment

class FlashLightStateRenderer(@JvmField
    val fragment: CalraTecFragment
) {


    fun update(state: FlashLightState) {
        val adapter: ColorAdapter = this.fragment.colorAdapter
        if (state.colors != null) {
            val colors = adapter.colors
            colors.clear()
            colors.addAll(state.colors!!)
            adapter.notifyDataSetChanged()
        }
        val speed = state.speed
        fragment.binding.sbLight.value = speed
        val calraTecView = fragment.binding.calraTecView
        calraTecView.flashSpeed = speed
        if (state.colors != null) {
            calraTecView.colorList.clear()
            calraTecView.colorList.addAll(state.colors!!)
        }
    }
}
