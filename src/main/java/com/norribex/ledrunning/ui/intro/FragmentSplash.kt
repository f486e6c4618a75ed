/*
 * Splash screen that inflates a layout with an app icon, guides and a name, keeping only the icon
 * in the binding. setupViews records the screen view, sets the controller's adSession, starts the
 * AppsFlyer setup and then runs SplashFlow in the view's lifecycle scope. After rounding the icon,
 * and only when adSession is non-null, it sets isSplashShowing on the app-open, cache and
 * full-screen ad managers.
 */
package com.norribex.ledrunning.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.CemApplication
import com.norribex.ledrunning.R
import adcache.AdCacheManagerScope
import app.ads2.NativeAdLoader
import app.ads3.AppOpenManager
import databinding.SplashBinding
import extensions.RoundOutlineProvider
import fullscreen.FullScreenAdManager
import kotlinx.coroutines.launch
import metrics.ScreenMetrics
import onboarding.SplashBaseFragment
import onboarding.SplashFlow
import app.ads.init.AdController
import app.ads.init.SplashViewModel

class FragmentSplash : SplashBaseFragment<SplashBinding>() {

    /**
     * Assigned without "by", so this holds the Lazy delegate itself, and SplashFlow.start receives
     * that Lazy rather than a resolved SplashViewModel.
     */
    val splashViewModel = activityViewModels<SplashViewModel>()
    private val adViewModel: AdController by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SplashBinding {
        val view = layoutInflater.inflate(R.layout.fragment_splash, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.imgIconApp
        val imgIconApp = ViewBindings.findChildViewById<ImageView>(view, R.id.imgIconApp)
        if (imgIconApp != null) {
            id = R.id.guideTop
            // The guides and the app name are checked for presence but are not kept in the
            // binding.
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideTop) != null) {
                id = R.id.guideBottom
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideBottom) != null) {
                    id = R.id.tvAppName
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvAppName) != null) {
                        return SplashBinding(view as ConstraintLayout, imgIconApp)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        adViewModel.trackScreen("splash_view")
        // This is the adSession that FragmentIntro.loadNativeAd checks; if NativeAdLoader.instance
        // is null, that cached-ad lookup is skipped and so is the flag block below.
        adViewModel.adSession = NativeAdLoader.instance

        adViewModel.initAppsFlyer()

        // Tied to the view lifecycle, so the flow's coroutine is cancelled when this view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SplashFlow.start(
                this@FragmentSplash,
                findNavController(),
                splashViewModel
            )
        }

        binding.imgIconApp.apply {
            // The dp_45 dimension, scaled by ScreenMetrics, sizes the rounded outline;
            // clipToOutline is needed for the outline to actually clip the image.
            outlineProvider = ScreenMetrics.scale(
                this@FragmentSplash.resources.getDimension(R.dimen.dp_45)
            ).let { RoundOutlineProvider(it) }
            clipToOutline = true
        }

        if (adViewModel.adSession == null) return

        // Mark every ad manager as running during the splash screen
        val manager = CemAppOpenManager.getInstance()
        manager.isSplashShowing = true
        // The application from CemAppOpenManager is used to reach the other three manager
        // singletons.
        val application: CemApplication = manager.application
        AppOpenManager.getInstance(application).isSplashShowing = true
        AdCacheManagerScope.getInstance(application).isSplashShowing = true
        FullScreenAdManager.getInstance(application).isSplashShowing = true
    }
}
