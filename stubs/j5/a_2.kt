// Stand-in for Firebase Remote Config's activate step (SDK not served): fetched values become active; true when they changed.
package j5

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class a_2(val remoteConfig: b_2) : SuccessContinuation<Void?, Boolean> {
    override fun then(unused: Void?): Task<Boolean> {
        val fetched = remoteConfig.f.f.values
        val changed = fetched != remoteConfig.activated.values
        remoteConfig.activated.values = fetched
        return Tasks.forResult(changed)
    }
}
