package calratec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/** A fragment showing its binding's view, set up once the view exists; the binding lives as long as the view. */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
    private var _binding: B? = null

    val binding: B
        get() = _binding!!

    /** The activity's factory, so that the app component builds this screen's view models too. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    abstract fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): B

    abstract fun onViewBound()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewBound()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
