// Stand-in for Firebase Messaging's intent handler (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import android.content.Intent

/** handle() hands the intent to the handler. */
class IntentHandler(private val handler: (Intent?) -> Unit) {
    fun handle(intent: Intent?) = handler(intent)
}
