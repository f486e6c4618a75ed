package com.norribex.ledrunning.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ads.init.AdController
import app.ads.init.SplashViewModel
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.intro.FragmentSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        assertSame(activity.navigationViewModel, provider[AdController::class.java])
        assertSame(activity.mainViewModel, provider[SplashViewModel::class.java])
        assertTrue(activity.navigationViewModel.started.get())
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
        assertBackLeavesTheApp(host)
    }

    /** The splash left the back stack when it routed on, so Back finishes the activity instead of replaying it. */
    private fun assertBackLeavesTheApp(host: ScreenHost) {
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue(host.activity.isFinishing)
    }
}
