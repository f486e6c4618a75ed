package appopen

import app.ads.init.AdController
import app.ads2.ConsentInfoHolder

/** The consent form's view of an AdController: its consent holder and its app-open launch. */
class AdController2(private val owner: AdController) {
    @JvmField
    val consentInfo: ConsentInfoHolder? = owner.consentInfo

    companion object {
        @JvmStatic
        fun launchAppOpen(controller: AdController2) = controller.owner.launchAppOpen()
    }
}
