/*
 * A view helper that clips a view to an oval outline.
 */
package extensions

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewExtensions {
    /** Clips a colour swatch to a circle. */
    fun clipToCircle(view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            // The oval fills the view's bounds, so a square view becomes a circle.
            override fun getOutline(v: View, outline: Outline) = outline.setOval(0, 0, v.width, v.height)
        }
        // The outline only clips drawing once this is set.
        view.clipToOutline = true
    }
}
