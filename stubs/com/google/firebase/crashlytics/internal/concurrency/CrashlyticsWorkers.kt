// Stand-in for Crashlytics' background workers (SDK not served): `worker` hands submitted tasks to its executor.
package com.google.firebase.crashlytics.internal.concurrency

import java.util.concurrent.Executor

class CrashlyticsWorkers(executor: Executor) {
    val worker = Worker(executor)

    class Worker(private val executor: Executor) {
        fun submit(task: Runnable) = executor.execute(task)
    }
}
