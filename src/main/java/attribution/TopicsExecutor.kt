package attribution

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread. */
class TopicsExecutor(kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
