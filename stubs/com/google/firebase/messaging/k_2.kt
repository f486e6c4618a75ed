// Stand-in for Firebase Messaging's intent handler (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import android.content.Intent

/** a() hands the intent to the handler. */
class k_2(private val handler: (Intent?) -> Unit) {
    fun a(intent: Intent?) = handler(intent)
}
