/*
 * Robolectric test of the intro pager. Before each test, the first-install flag is cleared,
 * MainActivity is built, startup is given time to run, and the app navigates to the intro screen.
 * On each of the first three pages, the start button shows NativeAdDialogFragment while the page
 * stays the same. Closing the dialog after its countdown moves the pager on one page. On the last
 * page, once the second onboarding placement has loaded, the button leaves for the welcome screen.
 */
package com.norribex.ledrunning.ui.intro

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads2.NativeAdManager
import app.onboarding.NativeAdDialogFragment
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.waitFor
import com.norribex.ledrunning.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Built fresh in openIntro before each test.
     */
    private lateinit var activity: MainActivity

    /**
     * The controller is looked up on every call, so it always comes from the current nav host
     * fragment.
     */
    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * The cast only holds after openIntro has navigated to fragFlowIntro. Before that, the primary
     * navigation fragment is another screen and this throws.
     */
    private fun intro() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentIntro

    /** Lets [ms] of main-looper time pass (more than the start button's 600 ms guard by default). */
    private fun settle(ms: Long = 700) = com.norribex.ledrunning.ui.settle(ms)

    /**
     * The ViewPager2's first child is its inner RecyclerView. The current page's holder must
     * already be bound, or the !! throws.
     */
    private fun shownTitle(intro: FragmentIntro): CharSequence {
        val pages = intro.binding.pagerContent.getChildAt(0) as RecyclerView
        val page = pages.findViewHolderForAdapterPosition(intro.binding.pagerContent.currentItem)!!.itemView
        return page.findViewById<TextView>(R.id.tvOnboardTitle).text
    }

    @Before
    fun openIntro() {
        // commit() writes synchronously, so the flag is stored before MainActivity is built and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCE", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_FIRST_INSTALL", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives startup 3000 ms of looper time before the test navigates away on its own.
        settle(3000)
        navController().navigate(R.id.fragFlowIntro)
        settle()
    }

    @Test
    fun startButtonStepsThePagesWithTheFullScreenNativeAdBetweenAndLeavesFromTheLast() {
        val intro = intro()
        val titles = listOf("Write your message", "Make it yours", "Set the motion", "Flash light")
        assertEquals(4, intro.binding.pagerContent.adapter!!.itemCount)
        // The second placement is absent at the start, so the later wait proves it was requested
        // during this flow.
        assertNull(NativeAdManager.defaultInstance.loadedAds["native_onboard2"])
        for (page in titles.indices) {
            assertEquals(page, intro.binding.pagerContent.currentItem)
            assertEquals(titles[page], shownTitle(intro).toString())
            assertEquals(if (page == 3) "Get started" else "Next", intro.binding.btnStart.text.toString())
            // The last page has no ad step. Its click is checked after the loop.
            if (page == 3) break
            // native_onboard_full is enabled in the bundled config; the onboarding ads load on request.
            waitFor { intro.viewModel.onboardNativeAd != null }
            intro.binding.btnStart.performClick()
            settle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NativeAdDialogFragment>().single()
            // The page has not moved while the dialog is up. The next loop pass sees it one
            // higher, so the advance happens when the dialog closes.
            assertEquals(page, intro.binding.pagerContent.currentItem)
            settle(4000) // the close button's countdown
            dialog.binding.closeButton.performClick()
            settle()
            assertTrue(activity.supportFragmentManager.fragments.none { it is NativeAdDialogFragment })
        }
        // KEY_EVENT_CLOSE switched the slot to the second placement, which was requested and loaded.
        waitFor { NativeAdManager.defaultInstance.loadedAds["native_onboard2"] != null }
        // On the last page, the button leaves the intro instead of opening another ad dialog.
        intro.binding.btnStart.performClick()
        waitFor { navController().currentDestination?.id == R.id.fragFlowWelcome }
    }
}
