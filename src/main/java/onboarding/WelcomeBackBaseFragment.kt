package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

/** A fragment showing its binding's view, set up once the view exists; the binding lives as long as the view. */
abstract class WelcomeBackBaseFragment<B : ViewBinding> : Fragment() {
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

    /**
     * Kind 1 moves the flow on: [actionId] is navigated only while the current destination is
     * [flowId], so a second tap after leaving does nothing.
     */
    fun controlView(kind: Int, flowId: Int, actionId: Int) {
        val navController = findNavController()
        if (kind == 1 && navController.currentDestination?.id == flowId) {
            navController.navigate(actionId)
        }
    }
}
