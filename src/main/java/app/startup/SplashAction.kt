/*
 * Runs a zero-argument callback chosen by kind. Kind 0 closes a producer scope, kind 1 wraps the
 * Mintegral listener's source Context in ContextService, and any other kind moves on from the
 * splash screen.
 */
package app.startup

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import ads.mintegral.MintegralInterstitialListener
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.intro.FragmentSplash
import app.di.LanguagePickerDirection
import app.holder.ObjectWrapper
import kotlinx.coroutines.channels.ProducerScope
import navigation.navigate
import app.settings.AppPreferences
import service.ContextService

// One callback class for several call sites; kind selects which one runs.
class SplashAction(val receiver: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (receiver as ProducerScope<*>).close()
            Unit
        }

        1 -> ContextService((receiver as MintegralInterstitialListener).source as Context)

        else -> {
            val fragment = receiver as FragmentSplash
            // Navigation happens only while the fragment is attached. Otherwise nothing happens.
            if (fragment.isAdded) {
                val splashViewModel = fragment.splashViewModel
                // The first-install flag is cleared before navigating, so later launches go to
                // toolbarFragment.
                if (splashViewModel.value.isFirstInstall) {
                    ((splashViewModel.value.disableAppFirstInstallUC.source as ObjectWrapper).value as AppPreferences)
                        .preferences.edit().putBoolean("IS_FIRST_INSTALL", false).apply()

                    fragment.navigate(LanguagePickerDirection(true))
                } else {
                    fragment.navigate(ActionOnlyNavDirections(R.id.toolbarFragment))
                }
            }
            Unit
        }
    }
}
