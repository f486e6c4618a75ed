// Stand-in for Firebase Remote Config's fetch continuation (SDK not served): copies the local server's values into the fetched cache.
package D3

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class i(val fetchHandler: k5.h, val minimumFetchInterval: Long, val headers: Map<String, String>) :
    Continuation<Map<String, String>, Task<Map<String, String>>> {
    override fun then(task: Task<Map<String, String>>): Task<Map<String, String>> {
        j5.b_2.serverError?.let { return Tasks.forException(it) }
        fetchHandler.f.values = HashMap(j5.b_2.server)
        return fetchHandler.f.get()
    }
}
