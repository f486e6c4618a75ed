/*
 * Stores the consent holder on the owner, then asks the User Messaging Platform for a consent info
 * update, adding the ad config's appId when one is found. Afterwards it may launch the app-open
 * flow. The update request is asynchronous, so canRequestAds is read right after the request is
 * issued, without waiting for the callbacks.
 */
package app.ads.init

import app.ads2.AdManagerHolder.instance as AdManagerHolder
import app.ads2.ConsentInfoHolder
import app.consent.ConsentCallbacks
import app.consent.ConsentUpdateCallbacks
import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

internal suspend fun requestConsentLambda(owner: AdController, activity: FragmentActivity) {
    val instance = ConsentInfoHolder.instance
    // consentInfo stores the consent holder, which may be null.
    owner.consentInfo = instance
    instance?.let { holder ->
        var appId: String? = null
        // appId stays null without an ad session or ad config, and then no AdMob app ID is set on
        // the request.
        if (owner.adSession != null) {
            AdManagerHolder.getAdManager()?.adConfig?.let { config ->
                appId = config.appId
            }
        }
        val onComplete = ConsentCallbacks(owner, 15)
        // ConsentInformation is fetched once and cached on the holder, so later calls reuse it.
        if (holder.consentInformation == null) {
            holder.consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        }
        holder.consentInformation?.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).apply {
                appId?.let { setAdMobAppId(it) }
            }.build(),
            ConsentUpdateCallbacks(4, activity, onComplete),
            ConsentCallbacks(onComplete, 14)
        )
    }
    // A null holder skips the launch, while a null consentInformation counts as allowed and
    // launches app open.
    owner.consentInfo?.let { holder ->
        if (holder.consentInformation?.canRequestAds() ?: true) {
            owner.launchAppOpen()
        }
    }
}
