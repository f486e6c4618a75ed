package viewutil

import android.view.View

object ViewOffsets {
    /**
     * The previews are as wide as the screen but sit in cards inset by [offset]; moving them back
     * by it lines their content up with the screen edge, the card cropping the rest.
     */
    @JvmStatic
    fun applyOffset(offset: Int, view: View) {
        view.translationX = -offset.toFloat()
    }
}
