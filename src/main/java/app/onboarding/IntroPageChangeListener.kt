/*
 * Updates the intro screen as pages change: view events fire only for pages 0 and 1, and the next
 * button switches to its final label on the last page.
 */
package app.onboarding

import androidx.viewpager2.widget.ViewPager2
import app.ads.init.AdController
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.intro.FragmentIntro

class IntroPageChangeListener(private val fragment: FragmentIntro) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> AdController.trackEvent(fragment.viewModel, "onboarding_1_view")
            1 -> AdController.trackEvent(fragment.viewModel, "onboarding_2_view")
        }
        // With 3 items, position 2 is the last page; compareAndSet lets only the first arrival
        // there load the second placement's ad, so swiping back and forth does not reload it.
        if (position == fragment.pagerAdapter.itemCount - 1) {
            fragment.binding.nextButton.setText(R.string.btn_next_ft)
            if (fragment.firstRun.compareAndSet(true, false)) {
                fragment.loadNativeAd(fragment.secondPlacement.second)
            }
        } else {
            fragment.binding.nextButton.setText(R.string.btn_next)
        }
    }
}
