// Stand-in for Firebase Messaging's task body (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import java.util.concurrent.Callable

/** a() runs the work and returns its result. */
class n_2(private val work: Callable<Any?>) {
    fun a(): Any? = work.call()
}
