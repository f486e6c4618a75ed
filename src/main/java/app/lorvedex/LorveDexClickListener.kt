/*
 * Handles clicks on the LED banner screen, with the action chosen by kind. Kind 0 logs a start
 * event, stores the LED text view's config in the view model and navigates to the splash
 * destination. Kind 1 navigates up, and any other kind opens the language picker.
 */
package app.lorvedex

import app.ads.init.AdController
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.ui.base.BindingFragment
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex
import app.di.LanguagePickerDirection

/** Click handler of the LED banner screen; [kind] picks the action. */
class LorveDexClickListener(
    val banner: FragmentLorveDex,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> with(banner) {
                AdController.trackEvent(adController(), "led_click_start")
                // The config is saved before navigating so the next destination can read it from
                // the view model.
                viewModel.config = binding.ledTextView.config.copy()
                BindingFragment.navigate(this, ActionOnlyNavDirections(R.id.action_global_splashFragment))
            }

            1 -> with(banner) {
                try {
                    // A null navController skips the call, and an IllegalArgumentException is
                    // swallowed, so the click then does nothing.
                    navController?.navigateUp()
                } catch (ignored: IllegalArgumentException) {
                }
            }

            else -> with(banner) {
                BindingFragment.navigate(this, LanguagePickerDirection(false))
            }
        }
    }
}
