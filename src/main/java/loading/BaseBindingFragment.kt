/*
 * A dialog fragment base that inflates its content through a binding the subclass builds, then
 * hands control back to the subclass once the view exists.
 */
package loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** A dialog screen with a view binding: [createBinding] builds it, then [onViewBound] runs. */
abstract class BaseBindingFragment<B : ViewBinding> : DialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): B

    abstract fun onViewBound()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call runs first, so onViewBound sees the binding already set.
        super.onViewCreated(view, savedInstanceState)
        onViewBound()
    }

    fun dismissDialog() = dismiss()
}
