// Stand-in for Firebase Remote Config's settings builder (SDK not served): `a` is the minimum fetch interval in seconds.
package j5

class g_2 {
    var a: Long = k5.h.j
}
