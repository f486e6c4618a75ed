/*
 * Replaces the language adapter's rows with each non-null list the flow emits and redraws the
 * whole list; a null emission changes nothing.
 */
package ui.language.picker

import model.LanguageItem
import com.norribex.ledrunning.ui.language.FragmentLanguagePicker
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageListCollector(private val self: FragmentLanguagePicker) : FlowCollector<List<LanguageItem>?> {
    override suspend fun emit(value: List<LanguageItem>?) {
        val adapter: LanguageAdapter = self.languageAdapter
        if (value != null) {
            val list = adapter.data
            list.clear()
            list.addAll(value)
            // Selection resets to the first language, or to null for an empty list.
            adapter.selected = value.firstOrNull()
            adapter.notifyDataSetChanged()
        }
    }
}
