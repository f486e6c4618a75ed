package app.query

import android.view.View
import app.util.visible

object AdManagerQuery {
    /** Shows the close container once the dialog's countdown and delay are over. */
    @JvmStatic
    fun updateVisibility(view: View) = view.visible()
}
