package app.databinding

import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ViewBindingHolder
import com.norribex.ledrunning.ad_support.MyNativeView

/** Language picker (fragment_language_picker): confirm button, native ad view and the list. */
class FragmentLanguagePickerBinding(
    private val rootView: ConstraintLayout,
    @JvmField val button: ImageButton,
    @JvmField val nativeMediaView: MyNativeView,
    @JvmField val recyclerView: RecyclerView
) : ViewBindingHolder {
    override fun getRoot(): ConstraintLayout = rootView
}
