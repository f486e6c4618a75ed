package ui.language.picker

import model.LanguageItem
import com.norribex.ledrunning.ui.language.FragmentLanguagePicker
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageListCollector(private val self: FragmentLanguagePicker) : FlowCollector<List<LanguageItem>?> {
    override suspend fun emit(value: List<LanguageItem>?) {
        val a: LanguageAdapter = self.adapterLanguage
        // A null emission leaves the current list and selection untouched.
        if (value != null) {
            val list = a.data
            list.clear()
            list.addAll(value)
            // Each new list resets selection to its first item; an empty list clears it.
            a.selected = value.firstOrNull()
            a.notifyDataSetChanged()
        }
    }
}
