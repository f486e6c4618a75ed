/*
 * Returns the host activity's view-model store, default creation extras or default provider
 * factory, picked by a numeric type, as a no-argument function typed Any.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

class ActivityViewModelGetter(private val banner: FragmentLorveDex, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        // Types 0–2 and 3–5 give the same three values, and any other type returns the fragment
        // itself; requireActivity throws when the fragment has no activity.
        when (type) {
            0 -> return banner.requireActivity().viewModelStore
            1 -> return banner.requireActivity().defaultViewModelCreationExtras
            2 -> return banner.requireActivity().defaultViewModelProviderFactory
            3 -> return banner.requireActivity().viewModelStore
            4 -> return banner.requireActivity().defaultViewModelCreationExtras
            5 -> return banner.requireActivity().defaultViewModelProviderFactory
            else -> return banner
        }
    }
}
