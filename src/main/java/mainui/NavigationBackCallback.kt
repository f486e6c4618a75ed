package mainui

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController

/** Back pops the navigation stack; with nothing left to pop, the activity finishes. */
class NavigationBackCallback(private val navController: NavController, private val activity: Activity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!navController.popBackStack()) activity.finish()
    }
}
