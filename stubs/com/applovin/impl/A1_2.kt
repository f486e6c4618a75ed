// Stand-in for an AppLovin SDK-internal string helper (SDK not served): only the members this app calls.
package com.applovin.impl

object A1_2 {
    @JvmStatic
    fun k(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
}
