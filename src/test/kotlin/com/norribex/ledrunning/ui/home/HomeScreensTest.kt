/*
 * Robolectric tests that drive the home flow through ScreenHost. The first test taps the welcome
 * screen's start button and expects the toolbar destination. The second checks three things on
 * home: that the LED and light previews are running and offset as expected, that a failed review
 * request is logged without closing the activity, and that each button opens its screen. Every
 * check reads host.destination() after a click. The back stack is popped between buttons, so each
 * click starts from home again.
 */
package com.norribex.ledrunning.ui.home

import android.view.View
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.ScreenHost
import com.norribex.ledrunning.ui.settle
import com.norribex.ledrunning.ui.waitFor
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    @Test
    fun welcomeBackStartReachesHome() {
        val host = ScreenHost()
        host.nav.navigate(R.id.fragFlowWelcome)
        // Runs the main looper so the navigation to the welcome screen has finished before the
        // start button is looked up and clicked.
        settle()
        host.click(R.id.btnStart)
        assertEquals(R.id.toolbarFragment, host.destination())
    }

    @Test
    fun homeShowsPreviewsSurvivesTheReviewFailureAndOpensItsScreens() {
        val host = ScreenHost()
        assertEquals(R.id.toolbarFragment, host.destination())
        val led = host.view<LedTextView>(R.id.ledTextView)
        val light = host.view<CustomCalraTecView>(R.id.calraTecView)
        assertTrue(led.isRunning && led.visibility == View.VISIBLE && light.isAttachedToWindow)
        assertEquals("HomeFragment", led.screenName)
        val res = host.activity.resources
        // The light preview sits to the left by the sum of the two paddings. If they were 24 px
        // and 16 px, translationX would be -40f.
        val offset = res.getDimensionPixelSize(R.dimen.padding_big) + res.getDimensionPixelSize(R.dimen.padding_medium)
        assertEquals(-offset.toFloat(), light.translationX)
        // No Play Store here: the review request fails, is logged, and home goes on.
        assertTrue(ShadowLog.getLogsForTag("HomeFragment").any { it.msg == "In-app review unavailable" })
        assertTrue(host.fragment is HomeFragment && host.fragment.isResumed && !host.activity.isFinishing)

        for ((button, destination) in listOf(R.id.btnPlay to R.id.ledFragment, R.id.btnSettings to R.id.flashFragment)) {
            host.click(button)
            assertEquals(destination, host.destination())
            // Popping and settling returns to home, so the next button in the list is clicked on
            // the home screen rather than on the screen just opened.
            host.nav.popBackStack()
            settle()
        }
        host.click(R.id.btnNext)
        val entry = host.nav.currentBackStackEntry!!
        assertEquals(R.id.languageFragment, entry.destination.id)
        // When opened from home, the picker receives isFromSplash = false.
        assertFalse(entry.arguments!!.getBoolean("isFromSplash"))
    }
}
