package app.consent

import app.ads.init.AdController
import app.ads2.ConsentFormDismissListener
import appopen.AdController2
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import core.dispatch.ConsentFormHost

/**
 * Kind 15 ([target] an AdController): the consent form closed; the app-open ad is launched if ads may be
 * requested. Kind 14 ([target] a form listener): the consent update failed, which closes the flow the same way.
 */
class ConsentCallbacks(private val target: Any, private val kind: Int) :
    ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentFormDismissed(error: FormError?) {
        ConsentFormDismissListener(ConsentFormHost(AdController2(target as AdController))).onConsentFormDismissed(error)
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        (target as ConsentForm.OnConsentFormDismissedListener).onConsentFormDismissed(error)
    }
}
