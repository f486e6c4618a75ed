// Stand-in for Firebase's direct executor (SDK not served): runs each task on the calling thread.
package B4

import java.util.concurrent.Executor

enum class j_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
