package z0

import android.os.ext.SdkExtensions

/** AdServices info: [a] reads the AdServices extension version (SDK 30 and above). */
class a_2 private constructor() {
    fun a(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)

    companion object {
        @JvmField
        val a = a_2()
    }
}
