// Stand-in for UMP's ConsentForm (not served here): only the members this app calls.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}
