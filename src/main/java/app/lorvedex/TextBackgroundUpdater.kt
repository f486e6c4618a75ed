/*
 * Fills the background adapter from a loaded list, selects its first item and reports it through
 * onItemClick, then attaches the background indicator to its recycler view; a null list only
 * reattaches the indicator.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

class TextBackgroundUpdater(private val banner: FragmentLorveDex) {
    fun update(list: List<Any>?): Unit = with(banner) {
        with(backgroundAdapter) {
            if (list != null) {
                selected = list.firstOrNull()
                selected?.let { this.onItemClick(it) }
                data.clear()
                data.addAll(list)
                this.notifyDataSetChanged()
            }
        }
        binding.apply {
            backgroundIndicator.attachRecyclerView(rvTextBackground)
        }
    }
}
