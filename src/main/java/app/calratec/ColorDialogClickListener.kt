/*
 * Handles a click in one of two ways, chosen by kind. For kind 0 it takes the colour chosen in the
 * colour dialog and puts it first in the fragment's colour adapter and in the flash view's colour
 * list. It then scrolls the colour list to the top and closes the dialog. For any other kind it
 * disables the close button and finishes the detail activity with RESULT_OK.
 */
package app.calratec

import common.DialogColorLightBinding
import app.databinding.ActivityTextLedDetailBinding
import app.colors.ColorListListener
import android.app.Activity
import android.view.View
import com.norribex.ledrunning.ui.calratec.CalraTecFragment
import com.norribex.ledrunning.ui.textleddetail.TextLedDetailActivity
import com.norribex.ledrunning.ui.viewcustom.colorwheel.ColorPickerView

/**
 * With kind 0, target must be a CalraTecFragment and source a DialogColorLightBinding. Otherwise they
 * must be an ActivityTextLedDetailBinding and a TextLedDetailActivity. A mismatch throws ClassCastException.
 */
class ColorDialogClickListener(
    val kind: Int,
    val target: Any,
    val source: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as CalraTecFragment
                val dialogBinding = this.source as DialogColorLightBinding
                val colorAdapter = fragment.colorAdapter
                val color = dialogBinding.colorPicker.color
                val colors = colorAdapter.colors
                // Any exception from the insert or the view update is caught and ignored, so the
                // scroll and dismiss below still run.
                try {
                    colors.add(0, color)
                    colorAdapter.notifyItemInserted(0)
                    // The insert shifts every item from position 1 on by one, so those items are
                    // rebound too.
                    colorAdapter.notifyItemRangeChanged(1, colors.size)
                    val selectionHolder =
                        colorAdapter.selected as ColorListListener?
                    if (selectionHolder != null) {
                        val calraTecFragment = (selectionHolder.fragment as CalraTecFragment)
                        CalraTecFragment.getBinding(calraTecFragment).calraTecView.colorList.add(0, color)
                        calraTecFragment.binding.calraTecView.refresh()
                    }
                } catch (e: Exception) {
                }
                fragment.binding.rvColor.scrollToPosition(0)
                fragment.colorDialog?.dismiss()
                fragment.colorDialog = null
            }
            else -> {
                val detailBinding = this.target as ActivityTextLedDetailBinding
                val activity = this.source as TextLedDetailActivity

                // The button is disabled first, so further taps do nothing while the activity
                // finishes.
                detailBinding.btnClose.isEnabled = false
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
