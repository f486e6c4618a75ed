// Stand-in for Crashlytics' background workers (SDK not served): `b` hands submitted tasks to its executor.
package H4

import java.util.concurrent.Executor

class d_2(executor: Executor) {
    val b = Worker(executor)

    class Worker(private val executor: Executor) {
        fun a(task: Runnable) = executor.execute(task)
    }
}
