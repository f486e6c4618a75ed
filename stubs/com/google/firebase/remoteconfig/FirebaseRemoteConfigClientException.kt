// Stand-in for Firebase Remote Config's client exception (SDK not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigClientException(message: String, cause: Throwable?) : Exception(message, cause)
