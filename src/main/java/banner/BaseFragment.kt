package banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ads.init.AdController
import app.ads.init.SplashViewModel

/** A screen with a view binding: [onBind] builds it, then [initViews] and [setListeners] run. */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    lateinit var binding: B

    /** The activity's view model, which hands the LED config on to the display. */
    val viewModel: SplashViewModel by activityViewModels()

    private val ads: AdController by activityViewModels()

    /** The screen's own view models come from the activity's factory, which builds the app's view models. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    val navController: NavController?
        get() = runCatching { findNavController() }.getOrNull()

    abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setListeners()

    abstract fun initViews()

    fun adController(): AdController = ads

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onBind(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSystemBars()
        initViews()
        setListeners()
    }

    /** Hides the navigation bar again (it comes back with the keyboard). */
    fun configureSystemBars() {
        activity?.window?.let { WindowCompat.getInsetsController(it, it.decorView).hide(WindowInsetsCompat.Type.navigationBars()) }
    }
}
