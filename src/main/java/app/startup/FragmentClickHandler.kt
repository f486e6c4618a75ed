/*
 * Runs one of three callbacks chosen by kind, casting receiver to the type that kind expects, so a
 * mismatched kind and receiver fails with a ClassCastException. Kind 0 passes one Boolean into a
 * producer scope and closes it, kind 1 dismisses a native ad popup, and any other kind moves the
 * intro pager forward or leaves onboarding.
 */
package app.startup

import admanager.findPlacement
import ads.AdManagerHolder
import android.os.Bundle
import com.norribex.ledrunning.ui.intro.FragmentIntro
import kotlinx.coroutines.channels.ProducerScope
import app.nativeads.NativeAdPopup
import app.onboarding.IntroClickAction
import app.onboarding.NativeAdDialogFragment
import onboarding.OnboardingPages

// One callback class for several call sites; kind selects which one runs.
class FragmentClickHandler(val receiver: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = receiver as ProducerScope<Boolean>
                // Sending and then closing limits each scope to a single value, which ends the
                // flow after one result.
                scope.trySend(arg as Boolean)
                scope.close()
            }

            1 -> (receiver as NativeAdPopup).dismiss()

            else -> {
                val fragment = receiver as FragmentIntro
                // Must run only while the fragment's view exists, since binding throws
                // otherwise.
                val currentItem = fragment.binding.viewPager.currentItem
                // Only pages before the last move forward. With three pages, indices 0 and 1 take
                // this branch and index 2 shows the interstitial.
                if (currentItem < OnboardingPages.items.size - 1) {
                    val viewModel = fragment.viewModel
                    val item = if (viewModel.onboardNativeAd != null) {
                        AdManagerHolder.getAdManager()?.findPlacement("native_onboard_full")
                    } else {
                        null
                    }
                    if (item != null && item.enable) {
                        val activity = fragment.activity
                        // Showing a DialogFragment after the state is saved throws
                        // IllegalStateException, so the dialog is skipped in that case.
                        if (activity != null && !activity.supportFragmentManager.isStateSaved && !activity.isFinishing) {
                            val dialog = NativeAdDialogFragment()
                            dialog.arguments = Bundle()
                            // While the dialog is shown, the pager stays on the same page.
                            dialog.show(activity.supportFragmentManager, null)
                        }
                    } else {
                        val viewPager = fragment.binding.viewPager
                        viewPager.currentItem = viewPager.currentItem + 1
                    }
                } else {
                    fragment.viewModel.showInterstitial(fragment.activity, "inter_home", IntroClickAction(fragment, 1))
                }
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
