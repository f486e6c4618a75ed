/*
 * Returns, on each call, one value from the fragment's host activity chosen by kind: its view
 * model store, default creation extras or default factory. Kinds 3 to 5 repeat 0 to 2, and any
 * other kind returns the fragment's arguments.
 */
package ui.language.picker

import com.norribex.ledrunning.ui.language.FragmentLanguagePicker

internal class ActivityStoreSupplier(
    private val self: FragmentLanguagePicker,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0,3 ->{
                return self.requireActivity().viewModelStore
            }
            1,4 ->{
                return self.requireActivity().defaultViewModelCreationExtras
            }
            2,5 ->{
                return self.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                // A fragment without arguments throws instead of returning null.
                val arguments = self.getArguments()
                return arguments
                    ?: throw IllegalStateException("Fragment " + self + " has null arguments")
            }
        }
    }
}
