package app.ui.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import navigation.navigate

/** Navigation of the app's screens. */
object BindingFragment {
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)
}
