package onboarding

import androidx.viewbinding.ViewBinding
import app.ui.base.BindingFragment

/** The splash screen's base. */
abstract class SplashBaseFragment<B : ViewBinding> : BindingFragment<B>()
