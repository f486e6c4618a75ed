/*
 * Supplies the host activity's ViewModel store (kind 0), default creation extras (kind 1) or
 * default factory (any other kind), so HomeFragment shares an activity-scoped ViewModel.
 */
package app.home

import com.norribex.ledrunning.ui.home.HomeFragment

class HomeViewModelOwnerProvider(private val fragment: HomeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
