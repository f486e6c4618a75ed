// Stand-in for Firebase Remote Config's settings and their builder (SDK not served): the minimum fetch interval in seconds.
package com.google.firebase.remoteconfig

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

class FirebaseRemoteConfigSettings(builder: Builder) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        var minimumFetchIntervalInSeconds: Long = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
    }
}
