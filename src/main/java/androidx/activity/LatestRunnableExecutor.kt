package androidx.activity

import android.os.Handler
import android.os.Looper
import ui.TaskRunnable
import java.util.concurrent.Executor

/** Keeps the last runnable in c and runs it once on the main thread. */
class k_2 : Executor {
    @JvmField
    var c: Runnable? = null

    override fun execute(command: Runnable) {
        c = command
        Handler(Looper.getMainLooper()).post(TaskRunnable(this, 9))
    }
}
