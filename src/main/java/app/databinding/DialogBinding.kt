/*
 * Inflates the full-screen native ad dialog and holds its four views. The extra read-only
 * properties give the same views under the names the dialog fragment uses, so btnSkip and
 * closeButton are one image view.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.ledrunning.R

/**
 * The full-screen native ad dialog (layout dialog_native_ad). NativeAdDialogFragment reads the same views as
 * [nativeAdView], [closeButton] (also [btnSkip]) and [container].
 */
class DialogBinding(
    private val rootView: ConstraintLayout,
    @JvmField val txtTimeCounter: TextView,
    @JvmField val nativeView: CustomNativeView,
    @JvmField val ivClose: ImageView,
    @JvmField val layoutClose: FrameLayout
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    val nativeAdView: CustomNativeView get() = nativeView
    val closeButton: ImageView get() = ivClose
    /**
     * Same view as closeButton, so hiding or clicking one affects the other.
     */
    val btnSkip: ImageView get() = ivClose
    val container: FrameLayout get() = layoutClose

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DialogBinding {
            // parent may be null; with attachToRoot false it only supplies layout parameters. The
            // cast throws unless the layout root is a ConstraintLayout.
            val root = inflater.inflate(R.layout.dialog_native_ad, parent, false) as ConstraintLayout
            return DialogBinding(
                root,
                root.findViewById(R.id.txtTimeCounter),
                root.findViewById(R.id.nativeView),
                root.findViewById(R.id.ivClose),
                root.findViewById(R.id.layoutClose)
            )
        }
    }
}
