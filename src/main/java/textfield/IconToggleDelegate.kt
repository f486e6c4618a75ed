package textfield

import android.view.View

/** A checkable end icon: each toggle flips its checked (activated) look. */
class IconToggleDelegate(private val icon: View) {
    fun toggle() {
        icon.isActivated = !icon.isActivated
    }
}
