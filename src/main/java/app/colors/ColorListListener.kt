package app.colors

import androidx.fragment.app.Fragment

/** Held by the colour list adapter: the screen that owns the list and what a colour change does there. */
class ColorListListener(val fragment: Fragment, private val onColor: (Int) -> Unit) {
    fun onColorChanged(color: Int) = onColor(color)
}
