package onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.base.BindingFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.startup.FragmentClickHandler

/** The onboarding screen's base: [setupViews] and then [bindClickListeners], with the navigation bar hidden. */
abstract class IntroBaseFragment<B : ViewBinding> : BindingFragment<B>() {
    abstract fun bindClickListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureSystemBars()
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /** The start button: while this screen ([flowId]) is current, steps the pages or leaves from the last one. */
    fun controlView(type: Int, flowId: Int, actionId: Int) {
        if (findNavController().currentDestination?.id == flowId) {
            FragmentClickHandler(this, 2)(null)
        }
    }

    fun configureSystemBars() {
        activity?.window?.let { WindowCompat.getInsetsController(it, it.decorView).hide(WindowInsetsCompat.Type.navigationBars()) }
    }
}
