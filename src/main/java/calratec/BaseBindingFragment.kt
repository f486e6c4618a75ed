package calratec

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.base.BindingFragment

/** The flash-light screen's base: [onViewBound] once the view exists. */
abstract class BaseBindingFragment<B : ViewBinding> : BindingFragment<B>() {
    /** The activity's factory, so that the app component builds this screen's view models too. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    abstract fun onViewBound()

    override fun setupViews() = onViewBound()
}
