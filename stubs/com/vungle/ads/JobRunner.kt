// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

import com.vungle.ads.internal.executor.QueuedJob

object JobRunner {
    /** Runs the job. */
    @JvmStatic
    fun run(task: QueuedJob) {
        task.job?.run()
    }
}
