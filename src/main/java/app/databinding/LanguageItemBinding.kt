package app.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.ViewBindingHolder

/** A language row (item_language): check mark and name. */
class LanguageItemBinding(
    private val rootView: FrameLayout,
    @JvmField val check: ImageView,
    @JvmField val label: TextView
) : ViewBindingHolder {
    override fun getRoot(): FrameLayout = rootView
}
