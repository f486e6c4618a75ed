/*
 * Starts MainActivity with a chosen first-install flag and waits until navigation has left the
 * splash; settle and waitFor advance the Robolectric main looper for all screen tests.
 * Initializers run top to bottom, so the first init writes the flag before the controller property
 * runs setup(), and the second init runs only after navHost is found. Views and clicks go through
 * the current primary navigation fragment, so they follow the screen the host is on.
 */
package com.norribex.ledrunning.ui

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norribex.ledrunning.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** MainActivity started as the app starts (first install: the language picker; later: home), past the splash. */
class ScreenHost(firstInstall: Boolean = false) {
    init {
        // commit writes synchronously, so the flag is in place when setup() below starts the
        // activity.
        prefs().edit().putBoolean("IS_FIRST_INSTALL", firstInstall).commit()
    }

    /**
     * setup() takes the activity through create, start and resume before the properties below read
     * it.
     */
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    val activity: MainActivity = controller.get()

    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    val nav: NavController get() = navHost.navController

    /**
     * The !! throws if no fragment is primary, for example while a navigation is still pending.
     */
    val fragment: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    init {
        waitFor { nav.currentDestination?.id != R.id.splashFragment }
        settle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        // Settling after the click lets the resulting navigation or background work finish.
        settle()
    }

    fun destination() = nav.currentDestination?.id

    companion object {
        fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCE", Context.MODE_PRIVATE)
    }
}

/** Lets [ms] of main-looper time pass, after giving background work (IO threads) a moment. */
fun settle(ms: Long = 100) {
    // The real-time sleep gives IO threads time to post their results to the main looper before it
    // is idled.
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Settles until [check] holds, for at most 50 steps. */
fun waitFor(check: () -> Boolean) {
    // Returns as soon as check holds; after 50 settles of 100 ms looper time each, the final
    // assert fails the test if it still does not hold.
    repeat(50) { if (check()) return; settle() }
    assertTrue(check())
}
