/*
 * Navigates from home by an action chosen by kind, through NavExt, which ignores an action the
 * current destination lacks.
 */
package homeui

import android.view.View
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.home.HomeFragment
import app.databinding.HomeBinding
import navext.NavExt
import androidx.navigation.ActionOnlyNavDirections

/** Home's openers: kind 0 the LED editor, any other kind the flash light. */
class HomeClickListener(
    private val binding: HomeBinding,
    private val fragment: HomeFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 opens the LED editor; any other kind, 1 say, opens the flash light.
        val action = if (kind == 0) R.id.action_home_to_led else R.id.action_home_to_flash
        NavExt.navigate(fragment, ActionOnlyNavDirections(action))
    }
}
