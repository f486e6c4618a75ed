package app.consent

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Kind 4: the consent information is up to date; the form is shown if required, [onDismissed] hears it close. */
class ConsentUpdateCallbacks(
    private val kind: Int,
    private val activity: Activity,
    private val onDismissed: ConsentForm.OnConsentFormDismissedListener
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() = UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onDismissed)
}
