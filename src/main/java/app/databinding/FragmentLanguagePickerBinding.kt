/*
 * Holds the language picker's root with its confirm button, native ad slot and language list, so
 * the screen reaches them without lookups by id.
 */
package app.databinding

import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.ad_support.MyNativeView

/** Language picker (fragment_language_picker): confirm button, native ad view and the list. */
class FragmentLanguagePickerBinding(
    private val rootView: ConstraintLayout,
    @JvmField val button: ImageButton,
    @JvmField val nativeMediaView: MyNativeView,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
