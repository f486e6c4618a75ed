/*
 * Pushes a LED config into the banner's sliders, direction tab and three picker adapters. For each
 * adapter it notifies the previously selected row, replaces selected, and then notifies the new
 * row, so both the old and the new highlight redraw.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import model.BackgroundItem
import model.TextColorItem

/** Shows the values of this config in the banner's controls and pickers. */
internal fun LedTextView.Config.showInControls(banner: FragmentLorveDex) {
    banner.binding.apply {
        sliderTextSize.value = textSize
        sliderTextSpeed.value = textSpeed
        sliderBlinkSpeed.value = blinkSpeed.toFloat()
        // The enum ordinal is used as the tab index, so the tab order must follow the direction
        // enum's order.
        val tab = tabDirection.getTabAt(direction.ordinal)
        tabDirection.selectTab(tab, true)

        // Only the first text color is shown, and an empty list leaves the color picker as it was.
        textColor.getOrNull(0)?.let {
            val item = TextColorItem(it)
            with(banner.colorAdapter) {
                items.indexOf(selected).let { index ->
                    selected = item
                    notifyItemChanged(index)
                }
                notifyItemChanged(items.indexOf(item))
            }
        }

        // As with text color, only the first background is used, and an empty list changes
        // nothing.
        background.getOrNull(0)?.let {
            val item = BackgroundItem(it)
            with(banner.backgroundAdapter) {
                items.indexOf(selected).let { index ->
                    selected = item
                    notifyItemChanged(index)
                }
                notifyItemChanged(items.indexOf(item))
            }
        }

        with(banner.fontAdapter) {
            // The old index is captured before selected is replaced.
            items.indexOf(selected).let {
                // With no font matching fontPathInAsset the first font is chosen, or none while the
                // list is still empty.
                selected = items.firstOrNull { font -> font.fontPath == fontPathInAsset } ?: items.firstOrNull()
                notifyItemChanged(it)
                notifyItemChanged(items.indexOf(selected))
            }
        }
    }
}
