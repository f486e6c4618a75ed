/*
 * Returns the intro fragment's activity ViewModel store for kind 0, default creation extras for
 * kind 1, or default factory otherwise; it requires an attached activity.
 */
package app.onboarding

import com.norribex.ledrunning.ui.intro.FragmentIntro

class IntroViewModelOwnerProvider(private val fragment: FragmentIntro, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
