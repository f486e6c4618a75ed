// Stand-in for Firebase Analytics (not served here): only the members this app calls.
// Test hook: FirebaseAnalytics.loggedEvents — every logged event as (name, params), in order.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        @JvmField
        val loggedEvents: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())

        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics = instance ?: FirebaseAnalytics().also { instance = it }
    }
}
