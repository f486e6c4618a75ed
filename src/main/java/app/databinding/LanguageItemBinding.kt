package app.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A language row (item_language): check mark and name. */
class LanguageItemBinding(
    private val rootView: FrameLayout,
    @JvmField val check: ImageView,
    @JvmField val label: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
