// Stand-in for Firebase Remote Config's RemoteConfigComponent (SDK not served): holds the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

class RemoteConfigComponent {
    private val firebase = FirebaseRemoteConfig()

    fun getDefault(): FirebaseRemoteConfig = firebase
}
