package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates from [this] fragment's current destination; an action the current destination does
 * not have (a double tap, say) is ignored instead of crashing.
 */
fun Fragment.navigate(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}
