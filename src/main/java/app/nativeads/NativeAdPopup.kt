/*
 * Inflates popup_native_ad into a full-width, wrap-height, non-focusable popup with a slide
 * animation. The root layout and its native view are kept in an AdHolder created with 10. The
 * native view's dismiss click closes the popup, and a PopupDismissListener receives every
 * dismissal.
 */
package app.nativeads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.ads2.AdHolder
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.ledrunning.R

class NativeAdPopup(val activity: FragmentActivity, val containerView: FrameLayout) : PopupWindow() {
    var binding: AdHolder? = null

    init {
        val view = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popup_native_ad, containerView, false)
        // Construction fails at once if the layout has no nativeView child.
        val nativeView = ViewBindings.findChildViewById<CustomNativeView>(view, R.id.nativeView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.nativeView)
            )
        // The cast requires the layout's root view to be a ConstraintLayout.
        val layout = view as ConstraintLayout
        binding = AdHolder(10, layout, nativeView)
        contentView = layout
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        animationStyle = R.style.SlideUpDownAnimation

        setOnDismissListener(PopupDismissListener(this))
        binding?.let { (it.second as CustomNativeView).setDismissClick { dismiss() } }
    }
}
