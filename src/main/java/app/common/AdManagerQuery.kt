/*
 * Hides a view through the gone extension from app.util.
 */
package app.common

import android.view.View
import app.util.gone

object AdManagerQuery {
    @JvmStatic
    fun hideView(view: View) = view.gone()
}
