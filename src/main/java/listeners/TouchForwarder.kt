package listeners

import android.view.MotionEvent
import android.view.View

/** A view's touch helper: hands each touch to [onTouch]. */
class TouchForwarder(private val onTouch: (View, MotionEvent) -> Boolean) {
    companion object {
        @JvmStatic
        fun forward(helper: TouchForwarder, view: View, event: MotionEvent): Boolean = helper.onTouch(view, event)
    }
}
