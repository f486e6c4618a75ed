// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

import com.vungle.ads.internal.executor.e_2

object l_2 {
    /** Runs the job. */
    @JvmStatic
    fun b(task: e_2) {
        task.job?.run()
    }
}
