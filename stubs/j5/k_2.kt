// Stand-in for Firebase Remote Config's RemoteConfigComponent (SDK not served): holds the default FirebaseRemoteConfig.
package j5

class k_2 {
    private val firebase = b_2()

    fun a(): b_2 = firebase
}
