// Stand-in for Firebase Remote Config's settings (SDK not served): `a` is the minimum fetch interval in seconds.
package j5

class h(builder: g_2) {
    val a: Long = builder.a
}
