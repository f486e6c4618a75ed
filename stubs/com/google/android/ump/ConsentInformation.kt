// Stand-in for UMP's ConsentInformation (not served here): only the members this app calls.
// Answers from UserMessagingPlatform.consentRequired; an update always succeeds, posted to the main looper.
package com.google.android.ump

import android.app.Activity

class ConsentInformation internal constructor() {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) {
        UserMessagingPlatform.post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    fun canRequestAds(): Boolean = !UserMessagingPlatform.consentRequired

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}
