/*
 * Provides the dialog's host-activity ViewModel store (kind 0), creation extras (kind 1) or
 * factory (otherwise), so the dialog shares the activity's AdController.
 */
package app.onboarding

class NativeDialogViewModelOwnerProvider(private val fragment: NativeAdDialogFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
