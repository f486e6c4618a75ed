package androidx.activity

import android.os.Handler
import android.os.Looper
import ui.TaskRunnable
import java.util.concurrent.Executor

/** Keeps the last runnable in pendingRunnable and runs it once on the main thread. */
class LatestRunnableExecutor : Executor {
    @JvmField
    var pendingRunnable: Runnable? = null

    override fun execute(command: Runnable) {
        pendingRunnable = command
        Handler(Looper.getMainLooper()).post(TaskRunnable(this, 9))
    }
}
