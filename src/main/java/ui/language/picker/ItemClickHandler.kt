/*
 * Handles a click on a list row by moving the adapter's single selection to the clicked item, for
 * language rows or for background and text color rows. It reads the adapter's current selection
 * and replaces selected. It then redraws only the previously selected row through
 * notifyItemChanged, and sets the clicked row's check view as selected directly instead of
 * rebinding that row.
 */
package ui.language.picker

import android.view.View
import app.databinding.ColorItemBinding
import app.databinding.LanguageItemBinding
import app.lorvedex.ColorAdapter
import model.LanguageItem
import androidx.viewbinding.ViewBinding
import model.BackgroundItem
import model.TextColorItem

/**
 * kind decides how the two Any fields are cast. For 0, target is the LanguageAdapter and item the
 * LanguageItem. For 1 and any other value, item is the ColorAdapter and target the clicked
 * BackgroundItem or TextColorItem.
 */
internal class ItemClickHandler(
    private val target: Any?,
    private val item: Any?,
    private val binding: ViewBinding?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as LanguageAdapter
                val item = item as LanguageItem
                val old = adapter.selected as LanguageItem?
                if (old != item) {
                    // The old position is looked up before selected is replaced; if the old
                    // selection is null or not in data, indexOf gives -1, and that value is what
                    // notifyItemChanged receives.
                    val oldPosition = adapter.data.indexOf(adapter.selected)
                    adapter.selected = item
                    adapter.notifyItemChanged(oldPosition)
                    (binding as LanguageItemBinding).check.isSelected = true
                }
            }
            1 -> {
                val adapter = item as ColorAdapter
                val item = target as BackgroundItem
                val old = adapter.selected as BackgroundItem?
                if (item != old) {
                    val oldPosition = adapter.data.indexOf(adapter.selected)
                    adapter.selected = item
                    adapter.notifyItemChanged(oldPosition)
                    (binding as ColorItemBinding).check.isSelected = true
                    // Color clicks also pass the new item to the adapter's onItemClick callback,
                    // which must be set or the !! throws.
                    adapter.onItemClick!!.invoke(item)
                }
            }
            else -> {
                val adapter = item as ColorAdapter
                val item = target as TextColorItem
                val old = adapter.selected as TextColorItem?
                if (item != old) {
                    val oldPosition = adapter.data.indexOf(adapter.selected)
                    adapter.selected = item
                    adapter.notifyItemChanged(oldPosition)
                    (binding as ColorItemBinding).check.isSelected = true
                    adapter.onItemClick!!.invoke(item)
                }
            }
        }
    }
}
