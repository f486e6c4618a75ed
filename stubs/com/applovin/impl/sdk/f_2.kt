// Stand-in for an AppLovin SDK-internal task (SDK not served): only the members this app calls.
package com.applovin.impl.sdk

class f_2(@JvmField val action: Runnable?) {
    companion object {
        /** Runs the task's action. */
        @JvmStatic
        fun a(task: f_2) {
            task.action?.run()
        }
    }
}
