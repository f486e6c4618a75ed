package e6

import android.view.MotionEvent
import android.view.View

/** A view's touch helper: hands each touch to [onTouch]. */
class b_2(private val onTouch: (View, MotionEvent) -> Boolean) {
    companion object {
        @JvmStatic
        fun a(helper: b_2, view: View, event: MotionEvent): Boolean = helper.onTouch(view, event)
    }
}
