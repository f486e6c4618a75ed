/*
 * A static entry to the fragment navigate extension, for Java callers.
 */
package navext

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import navigation.navigate

object NavExt {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)
}
