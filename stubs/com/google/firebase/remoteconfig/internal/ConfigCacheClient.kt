// Stand-in for Firebase Remote Config's ConfigCacheClient (SDK not served): one set of values kept in memory.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigCacheClient {
    @Volatile
    var values: Map<String, String> = emptyMap()

    fun get(): Task<Map<String, String>> = Tasks.forResult(values)
}
