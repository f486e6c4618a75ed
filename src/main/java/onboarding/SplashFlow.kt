package onboarding

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.ads.init.AdController
import app.ads.init.SplashViewModel
import app.ads.init.awaitConfigLambda
import app.ads.init.preloadAdsLambda
import app.ads.init.requestConsentLambda
import app.startup.SplashAction
import com.norribex.ledrunning.ui.intro.FragmentSplash

/**
 * The start-up: wait for the ads config, ask for consent, then load the splash interstitial, whose
 * close (or failure) routes on through SplashAction kind 2.
 */
object SplashFlow {
    suspend fun start(fragment: FragmentSplash, navController: NavController, splashViewModel: Lazy<SplashViewModel>) {
        val activity = fragment.requireActivity()
        val ads = ViewModelProvider(activity)[AdController::class.java]
        awaitConfigLambda(ads)
        requestConsentLambda(ads, activity)
        ads.initAds()
        preloadAdsLambda(ads, activity, SplashAction(fragment, 2))
    }
}
