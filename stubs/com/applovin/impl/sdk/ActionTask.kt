// Stand-in for an AppLovin SDK-internal task (SDK not served): only the members this app calls.
package com.applovin.impl.sdk

class ActionTask(@JvmField val action: Runnable?) {
    companion object {
        /** Runs the task's action. */
        @JvmStatic
        fun run(task: ActionTask) {
            task.action?.run()
        }
    }
}
