package com.norribex.ledrunning.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.startup.InitializationProvider
import app.ads.init.AdController
import app.ads.init.SplashViewModel
import app.ads3.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.CemApplication
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.intro.FragmentSplash
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import shared.Globals

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnSplashWithItsIconAndViewModelsFromTheAppComponent() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        var icon: ImageView? = null
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is FragmentSplash) icon = v.findViewById(R.id.imgIconApp)
            }
        }, true)
        val activity = controller.start().resume().visible().get()
        assertNotNull(icon!!.drawable)
        assertTrue(icon!!.clipToOutline)
        // Built by SwitchingProvider (the default factory has no constructor for these), shared with the screens.
        val provider = ViewModelProvider(activity)
        assertSame(activity.adController, provider[AdController::class.java])
        assertSame(activity.mainViewModel, provider[SplashViewModel::class.java])
        assertTrue(activity.adController.started.get())
    }

    @Test
    fun firstInstallRoutesToLanguagePickerFromSplashAndClearsTheFlag() {
        val host = ScreenHost(firstInstall = true)
        val entry = host.nav.currentBackStackEntry!!
        assertEquals(R.id.languageFragment, entry.destination.id)
        assertTrue(entry.arguments!!.getBoolean("isFromSplash"))
        assertFalse(ScreenHost.prefs().getBoolean("IS_FIRST_INSTALL", true))
        assertBackLeavesTheApp(host)
    }

    @Test
    fun laterStartRoutesToHomeAndBackLeavesTheApp() {
        val host = ScreenHost(firstInstall = false)
        assertEquals(R.id.toolbarFragment, host.destination())
        // Each resume collects the language afresh, in place of the last resume's collector.
        val jobs = host.activity.lifecycleScope.coroutineContext.job
        val running = jobs.children.count()
        repeat(3) { host.controller.pause().resume() }
        assertEquals(running, jobs.children.count())
        assertBackLeavesTheApp(host)
    }

    @Test
    fun appOpenAdShowsOnReturnToTheAppAndTheBackupWhileTheOpenUnitFails() {
        // Every test's application runs in this one JVM, and CemApplication sets the app-open ads up once per process,
        // for the first one: this test's application is set up as a new process sets it up.
        Globals.appOpenManager?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        Globals.appOpenManager = null
        (RuntimeEnvironment.getApplication() as CemApplication).onCreate()
        // Android creates the manifest's providers before the first activity: androidx.startup attaches the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val controller = ScreenHost(firstInstall = false).controller
        val manager = CemAppOpenManager.getInstance()
        // The open ad loaded at start shows; from then on its unit fails, so the backup loads on one return and shows on the next.
        MobileAds.failingUnits += "unit-open-ads"
        try {
            val shown = List(5) { returnToTheApp(controller, manager) }
            assertEquals(listOf("open_ads", null, "open_backup", null, "open_backup"), shown)
        } finally {
            MobileAds.failingUnits.clear()
        }
    }

    /** Sends the app to the background past the open interval and back; returns the key of the app-open ad shown. */
    private fun returnToTheApp(controller: ActivityController<MainActivity>, manager: CemAppOpenManager): String? {
        controller.pause().stop()
        settle(1000)
        AppOpenManager.lastShownAt = 0
        val ads = manager.openAds.mapValues { it.value.ad as AppOpenManager }
        controller.restart()
        val shown = ads.filterValues { it.showing }.keys.singleOrNull()
        controller.resume()
        settle()
        return shown
    }

    /** The splash left the back stack when it routed on, so Back finishes the activity instead of replaying it. */
    private fun assertBackLeavesTheApp(host: ScreenHost) {
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue(host.activity.isFinishing)
    }
}
