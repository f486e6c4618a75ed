/*
 * Decides on each global layout pass whether the soft keyboard is up, by measuring how much of the
 * root view's height lies below the window's visible frame. It then focuses the text input and
 * shows its end icon, or clears focus, hides the icon and reconfigures system bars.
 */
package app.lorvedex

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

/** Tracks whether the soft keyboard is shown and updates the text input accordingly. */
class KeyboardVisibilityListener(
    val rootView: View,
    val banner: FragmentLorveDex
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.rootView.height
        // Example: a 2400 px root whose visible frame ends at 1500 gives 900, which passes the
        // check below.
        val keyboardHeight = screenHeight - rect.bottom
        banner.binding.apply {
            if (keyboardHeight > 100) {
                editText.requestFocus()
                textInputLayout.setEndIconVisible(true)
            } else {
                editText.clearFocus()
                textInputLayout.setEndIconVisible(false)
                banner.configureSystemBars()
            }
        }
    }
}
