// Stand-in for Firebase's direct executor (SDK not served): runs each task on the calling thread.
package com.google.firebase.concurrent

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
