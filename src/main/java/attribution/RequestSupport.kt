package attribution

import platform.AdServicesInfo

/** Checks that the platform's measurement API takes a request kind: AdServices extension 4 or later. */
object RequestSupport {
    @JvmStatic
    fun checkDeletionSupport() = check("deletion")

    @JvmStatic
    fun checkWebSourceSupport() = check("web source")

    @JvmStatic
    fun checkWebTriggerSupport() = check("web trigger")

    private fun check(request: String) {
        if (AdServicesInfo.instance.version() < 4) {
            throw UnsupportedOperationException("Measurement $request requests need AdServices extension 4")
        }
    }
}
