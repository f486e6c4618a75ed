package homeui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment showing its binding's view, set up once the view exists; the binding lives as long as the view. */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
    var binding: B? = null
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupListeners()

    abstract fun setUpView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
