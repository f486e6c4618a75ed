// Stand-in for Firebase Remote Config's metadata client (SDK not served): `preferences` keeps the longs in memory where Firebase uses SharedPreferences.
package com.google.firebase.remoteconfig.internal

class ConfigMetadataClient {
    val preferences = Store()

    class Store : HashMap<String, Long>() {
        fun getLong(key: String, defValue: Long): Long = get(key) ?: defValue
    }
}
