// Stand-in for Google's User Messaging Platform (UMP, not served here): only the members this app calls.
// Test hook: UserMessagingPlatform.consentRequired — false by default (consent not required, canRequestAds()
// true); true means consent is required and not given (canRequestAds() false). The consent form changes nothing.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    @JvmField
    var consentRequired = false

    private val info by lazy { ConsentInformation() }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = info

    /** Posts the dismissal with no error, as after the user closes the form. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        post { listener.onConsentFormDismissed(null) }
    }

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }
}
