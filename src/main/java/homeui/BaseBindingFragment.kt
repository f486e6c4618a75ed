package homeui

import androidx.viewbinding.ViewBinding
import app.ui.base.BindingFragment

/** The home screen's base: [setUpView], then [setupListeners], once the view exists. */
abstract class BaseBindingFragment<B : ViewBinding> : BindingFragment<B>() {
    abstract fun setupListeners()

    abstract fun setUpView()

    override fun setupViews() {
        setUpView()
        setupListeners()
    }
}
