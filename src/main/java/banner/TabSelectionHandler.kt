package banner

import com.google.android.material.tabs.TabLayout
import databinding.LedBannerBinding
import model.ScrollDirection

/** The direction tabs (kind 0): the selected tab's label is marked and its direction set on the LED text. */
class TabSelectionHandler(private val binding: LedBannerBinding, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = true
        binding.ledTextView.direction = ScrollDirection.entries[tab.position].entry
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
}
