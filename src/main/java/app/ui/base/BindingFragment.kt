package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import navigation.navigate

/** A fragment showing its binding's view, set up ([setupViews]) once the view exists; the binding lives as long as the view. */
abstract class BindingFragment<B : ViewBinding> : Fragment() {
    private var _binding: B? = null

    val binding: B
        get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** Navigation of the app's screens. */
        fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)
    }
}
