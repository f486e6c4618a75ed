// Stand-in for Firebase Messaging's task body (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import java.util.concurrent.Callable

/** call() runs the work and returns its result. */
class TaskBody(private val work: Callable<Any?>) {
    fun call(): Any? = work.call()
}
