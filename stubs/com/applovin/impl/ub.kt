// Stand-in for an AppLovin SDK-internal callback holder (SDK not served): only the members this app calls.
package com.applovin.impl

class ub {
    fun interface b_2 {
        fun a(o1: Any?)
    }
}
