// Stand-in for Firebase Remote Config's server exception (SDK not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigServerException(message: String) : Exception(message)
