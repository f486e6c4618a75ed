// Stand-in for Firebase Remote Config's ConfigCacheClient (SDK not served): one set of values kept in memory.
package k5

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class c_2 {
    @Volatile
    var values: Map<String, String> = emptyMap()

    fun b(): Task<Map<String, String>> = Tasks.forResult(values)
}
