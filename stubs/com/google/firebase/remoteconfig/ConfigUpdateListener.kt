// Stand-in for Firebase Remote Config's realtime error callback (SDK not served).
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListener {
    fun onError()
}
