/*
 * Loads a font list into the font adapter, selects its first entry and reports it through
 * onItemClick, then attaches the font indicator to the font recycler view.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex
import databinding.LedBannerBinding
import model.FontItem

class TextFontUpdater(private val banner: FragmentLorveDex, private val binding: LedBannerBinding) {

    fun update(list: List<Any>?): Unit = with(banner){
        with(fontAdapter) adapter@{
            if (list != null) {
                data.apply {
                    clear()
                    addAll(list)
                }
                selected = list.firstOrNull() as FontItem?
                selected?.let { this@adapter.onItemClick(it) }
                notifyDataSetChanged()
            }
        }
        // The indicator comes from the constructor's binding, while the recycler view comes from
        // the fragment's own binding.
        this@TextFontUpdater.binding.fontIndicator.attachRecyclerView(banner.binding.rvTextFont)
    }
}
