// Stand-in for Firebase datatransport's JobInfoSchedulerService (SDK not served): only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.Looper
import core.dispatch.RunnableDispatcher

/** Finishes each started job on the main thread; startedJobs counts them. */
class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        startedJobs++
        Handler(Looper.getMainLooper()).post(RunnableDispatcher(4, this, params))
        return true
    }

    override fun onStopJob(params: JobParameters?) = true

    companion object {
        @JvmField
        var startedJobs = 0
    }
}
