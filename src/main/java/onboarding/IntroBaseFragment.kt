package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.startup.FragmentClickHandler

/** The onboarding screen's base: [createBinding], then [setupViews] and [bindClickListeners]. */
abstract class IntroBaseFragment<B : ViewBinding> : Fragment() {
    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews()

    abstract fun bindClickListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSystemBars()
        setupViews()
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
