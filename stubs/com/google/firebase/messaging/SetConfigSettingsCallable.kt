// Stand-in for a Firebase-internal Callable (SDK not served): kind 2 writes remote-config settings into the metadata store.
package com.google.firebase.messaging

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable

class SetConfigSettingsCallable(val kind: Int, val remoteConfig: FirebaseRemoteConfig, val settings: FirebaseRemoteConfigSettings) : Callable<Void?> {
    override fun call(): Void? {
        remoteConfig.fetchHandler.metadataClient.preferences["minimum_fetch_interval_in_seconds"] = settings.minimumFetchIntervalInSeconds
        return null
    }
}
