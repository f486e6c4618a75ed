package attribution

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread. */
class InlineExecutor(kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
