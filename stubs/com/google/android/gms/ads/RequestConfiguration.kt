// Stand-in for AdMob's RequestConfiguration (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

class RequestConfiguration internal constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var deviceIds: List<String> = emptyList()

        fun setTestDeviceIds(testDeviceIds: List<String>?): Builder = apply { deviceIds = testDeviceIds.orEmpty() }

        fun build(): RequestConfiguration = RequestConfiguration(deviceIds)
    }
}
