// Stand-in for an AppLovin SDK-internal task (SDK not served): only the members this app calls.
package com.applovin.impl.sdk

class b_2(@JvmField val action: Runnable?) {
    companion object {
        /** Runs the task's action. */
        @JvmStatic
        fun a(task: b_2) {
            task.action?.run()
        }
    }
}
