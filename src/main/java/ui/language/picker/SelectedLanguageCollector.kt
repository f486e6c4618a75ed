/*
 * Applies each selected language the flow emits to the language adapter, then scrolls the list to
 * the selected row.
 */
package ui.language.picker

import app.databinding.FragmentLanguagePickerBinding
import model.LanguageItem
import com.norribex.ledrunning.ui.language.FragmentLanguagePicker
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedLanguageCollector(private val self: FragmentLanguagePicker, private val binding: FragmentLanguagePickerBinding) :
    FlowCollector<LanguageItem?> {
    override suspend fun emit(value: LanguageItem?) {
        val adapter: LanguageAdapter = self.languageAdapter
        // Both the old and the new rows are redrawn. Their positions come from indexOf, so an item
        // that is not in data gives -1.
        value?.let {
            val old = adapter.selected as LanguageItem?
            val list = adapter.data
            val oldPosition: Int = list.indexOf(old)
            adapter.selected = value
            val newPosition: Int = list.indexOf(value)
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(newPosition)
        }
        // Scrolling also runs for a null emission, which scrolls to the current selection.
        val recyclerView = binding.recyclerView
        // Rows match by code; with no selection, or no row with a matching code, the index is -1.
        val selectedIndex = adapter.data.indexOfFirst {
            (it as LanguageItem).code == ((adapter.selected as LanguageItem?))?.code
        }
        recyclerView.scrollToPosition(selectedIndex)
    }
}
