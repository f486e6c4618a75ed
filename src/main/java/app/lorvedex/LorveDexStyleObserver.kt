/*
 * Takes an item picked in a style list and applies it to the banner's LED text view. Kind 0 treats
 * it as a font, kind 1 as a text color, and any other kind as a background.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex
import model.BackgroundItem
import model.TextColorItem
import model.FontItem

/** Applies a picked font, text color or background to the LED text; [kind] picks which. */
class LorveDexStyleObserver(
    val banner: FragmentLorveDex,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> with(banner) {
                val item = item as FontItem
                binding.ledTextView.setTypeface(item.fontPath)
            }

            1 -> with(banner) {
                val item = item as TextColorItem
                binding.ledTextView.setTextColor(item.color)
            }

            else -> {
                // A wrong item type throws ClassCastException here, so each kind must be wired to
                // the list that emits the matching item type.
                val item = item as BackgroundItem
                if (item != null) {
                    banner.binding.ledTextView.setBackground(item.background)
                }
            }
        }
    }
}
