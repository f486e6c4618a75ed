/*
 * Performs one of three click actions on the flash-light menu, chosen by kind. Kind 0 shows the
 * device bottom sheet with a slide-up animation and loads the banner. Kind 1 disables the device
 * box and shows an interstitial, and its close callback handles what follows. Any other kind logs
 * a start event, sets colorIndex to 0 and hides the box and the sheet at once. The two-argument
 * constructor sets kind to 2, which selects the start action.
 */
package app.calratec

import app.animation.AnimationEndListener
import app.databinding.MenuBinding
import app.util.ViewUtils
import android.view.View
import android.view.animation.TranslateAnimation
import app.ads.init.AdController
import app.home.InterstitialCloseCallback
import androidx.lifecycle.lifecycleScope
import com.norribex.ledrunning.ui.calratec.CalraTecFragment
import kotlinx.coroutines.launch

class FlashLightClickListener : View.OnClickListener {
    // Selects which click action this listener performs
    val kind: Int
    val binding: MenuBinding
    val fragment: CalraTecFragment

    constructor(menuBinding: MenuBinding, fragment: CalraTecFragment, kind: Int) {
        this.kind = kind
        this.binding = menuBinding
        this.fragment = fragment
    }

    constructor(fragment: CalraTecFragment, menuBinding: MenuBinding) {
        this.kind=2
        this.binding = menuBinding
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                val fragment = this.fragment
                val menuBinding = this.binding
                // boxDevice is shown first because both visibility checks below read it.
                menuBinding.boxDevice.visibility = View.VISIBLE
                // boxDevice was set VISIBLE just above, so the sheet always ends up VISIBLE here.
                menuBinding.bottomSheet.visibility = if (menuBinding.boxDevice.visibility == View.INVISIBLE) View.INVISIBLE else View.VISIBLE
                // Slide the bottom sheet up from below its own height
                val translateAnimation = TranslateAnimation(0.0f, 0.0f, menuBinding.bottomSheet.height.toFloat(), 0.0f)
                // The slide takes 300 ms, and fillAfter keeps the sheet in its end position once
                // the animation finishes.
                translateAnimation.duration = 300L
                translateAnimation.fillAfter = true
                translateAnimation.setAnimationListener(AnimationEndListener(menuBinding.bottomSheet, null, 1))
                menuBinding.bottomSheet.startAnimation(translateAnimation)
                // boxDevice is visible at this point, so the menu button is hidden.
                menuBinding.ivMinus.visibility = if (menuBinding.boxDevice.visibility != View.INVISIBLE) View.INVISIBLE else View.VISIBLE
                // The banner is launched in the view's lifecycle scope, so the coroutine is
                // cancelled when the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    FlashLightBanner(fragment).show()
                }
            }
            1 -> {
                val fragment = this.fragment
                val menuBinding = this.binding
                // The box is disabled so that repeated taps are ignored while the ad is shown.
                menuBinding.boxDevice.isEnabled = false
                fragment.adViewModel.showAdWithCallback(
                    fragment.activity,
                    "inter_back",
                    InterstitialCloseCallback(menuBinding, fragment, 2)
                )
            }
            else -> {
                // Every kind other than 0 and 1 runs this branch, not only 2.
                val fragment = this.fragment
                val binding = this.binding
                AdController.trackEvent(fragment.adViewModel, "flash_screen_click_start")
                binding.calraTecView.colorIndex = 0
                binding.boxDevice.visibility = View.INVISIBLE
                binding.bottomSheet.visibility = View.INVISIBLE
                ViewUtils.hideViewImmediately(binding.bottomSheet)
            }
        }
    }
}
