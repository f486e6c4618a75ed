// Stand-in for Firebase Remote Config's realtime error callback (SDK not served).
package k5

fun interface l_2 {
    fun a()
}
