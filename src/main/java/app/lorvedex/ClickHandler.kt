/*
 * Handles a click in one of two lists, chosen by type. Type 0 moves the font selection to the
 * clicked item. Any other type deletes an entry from the language adapter and removes the same
 * position from the color list of the fragment behind the adapter's selected listener.
 */
package app.lorvedex

import android.view.View
import banner.FontAdapter
import app.colors.ColorListListener
import com.norribex.ledrunning.ui.calratec.CalraTecFragment
import app.databinding.MenuBinding
import model.FontItem
import ui.language.picker.LanguageAdapter

class ClickHandler(private val position: Int, private val target: Any, private val data: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                target as FontItem
                data as FontAdapter
                // Clicking the font that is already selected, compared by name, does nothing.
                if (target.name != data.selected?.name) {
                    // The old index is read before selected is reassigned, so both the previous
                    // row and the clicked row get redrawn.
                    val indexOld = data.data.indexOf(data.selected)
                    data.selected = target
                    data.notifyItemChanged(indexOld)
                    data.notifyItemChanged(position)
                    data.onItemClick(target)
                }
            }
            else -> {
                target as LanguageAdapter
                data as Int
                // removes the element equal to the given value, not the one at that index
                target.data.remove(data)
                target.notifyItemRemoved(position)
                // Rebinds rows from position to the end so their shifted positions update; with 5
                // items left and position 2, rows 2 to 4 update.
                target.data.size.let { target.notifyItemRangeChanged(position, it - position) }
                if (target.data.size <= 1) { target.notifyItemRemoved(0) }
                (target.selected as ColorListListener?)?.let { cb ->
                    val frSplash = (cb.fragment as CalraTecFragment)
                    val customViewCalraTec = CalraTecFragment.getBinding(frSplash).calraTecView
                    // An index error here is ignored, so the color view is refreshed even when its
                    // list is shorter.
                    try {
                        customViewCalraTec.colorList.removeAt(position)
                    } catch (e: Exception) {

                    }
                    (frSplash.binding as MenuBinding).let { it.calraTecView.refresh() }
                }
            }
        }
    }
}
