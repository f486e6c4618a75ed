/*
 * Returns, by kind, the host activity's ViewModelStore (0), default creation extras (1) or default
 * factory (2), or the fragment itself for any other kind.
 */
package app.calratec

import com.norribex.ledrunning.ui.calratec.CalraTecFragment

class ActivityViewModelSource(@JvmField
    val fragment: CalraTecFragment,
    @JvmField
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            // requireActivity throws if the fragment is not attached to an activity.
            0 -> return fragment.requireActivity().viewModelStore
            1->{
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            2->{
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                return fragment
            }
        }
    }
}
