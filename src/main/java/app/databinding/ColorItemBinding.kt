/*
 * Inflates the colour swatch layout and wraps its root frame with the three child views looked up
 * by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.R

/** A colour swatch of the editor's lists (layout item_color); [container] is the root. */
class ColorItemBinding(val container: FrameLayout, val colorView: View, val clickArea: View, val check: View) : ViewBinding {
    override fun getRoot(): FrameLayout = container

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ColorItemBinding {
            // attachToRoot is false, so the list attaches the row itself; the cast throws unless
            // the layout root is a FrameLayout.
            val v = inflater.inflate(R.layout.item_color, parent, false) as FrameLayout
            return ColorItemBinding(v, v.findViewById(R.id.colorView), v.findViewById(R.id.clickArea), v.findViewById(R.id.check))
        }
    }
}
