package onboarding

import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ui.base.BindingFragment

/** The welcome-back screen's base. */
abstract class WelcomeBackBaseFragment<B : ViewBinding> : BindingFragment<B>() {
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
