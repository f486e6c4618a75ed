package platform

import android.os.ext.SdkExtensions

/** AdServices info: [version] reads the AdServices extension version (SDK 30 and above). */
class AdServicesInfo private constructor() {
    fun version(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)

    companion object {
        @JvmField
        val instance = AdServicesInfo()
    }
}
