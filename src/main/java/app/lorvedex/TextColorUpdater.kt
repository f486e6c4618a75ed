/*
 * Replaces the text color adapter's items with a loaded list, selects the first and passes it to
 * onItemClick, then attaches the color indicator; a null list leaves the items unchanged.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

class TextColorUpdater(private val banner: FragmentLorveDex){
    fun update(list: List<Any>?): Unit = with(banner) {
        with(colorAdapter) {
            if (list != null) {
                selected = list.firstOrNull()
                selected?.let { this.onItemClick(it) }
                data.clear()
                data.addAll(list)
                this.notifyDataSetChanged()
            }
        }
        binding.apply {
            colorIndicator.attachRecyclerView(rvTextColor)
        }
    }
}
