package app.lorvedex

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

/** Touch handler shared by several views; [kind] tells what [target] is. */
class LorveDexTouchListener(
    val target: Any,
    val kind: Int
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> with(target as FragmentLorveDex) {
                // A touch outside the focused input closes the keyboard
                if (event.action == MotionEvent.ACTION_DOWN && binding.editText.isFocused) {
                    // Raw coordinates are screen-based, so they are tested against the global
                    // visible rect rather than local bounds.
                    val outRect = Rect()
                    binding.editText.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        binding.editText.clearFocus()
                        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                // Returning false leaves the touch unconsumed, so the touched view still receives
                // it.
                return false
            }

            1 -> return listeners.TouchForwarder.forward(target as listeners.TouchForwarder, view, event)

            else -> with(target as textfield.DropdownMenuDelegate) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // A release within 300 ms of the previous one keeps dropdownPopupDirty set before showHideDropdown() runs. A
                    // longer gap, or a clock that went backwards, clears it.
                    val diff = System.currentTimeMillis() - dropdownPopupActivatedAt
                    if (diff !in 0L..300L) {
                        dropdownPopupDirty = false
                    }
                    showHideDropdown()
                    dropdownPopupDirty = true
                    // The time is stored after showHideDropdown() so the next gap is measured from this release.
                    dropdownPopupActivatedAt = System.currentTimeMillis()
                }
            }
        }
        return false
    }
}
