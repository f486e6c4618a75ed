// Stand-in for Firebase's ExecutorsRegistrar (SDK not served): only the members this app calls.
package com.google.firebase.concurrent

import executors.CustomThreadFactory
import inject.Provider
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Lazily created background (a_5), lightweight (b) and blocking (c) executors. */
class ExecutorsRegistrar {
    companion object {
        @JvmField
        val a_5 = lazyExecutor(4, "Firebase Background", 10)
        @JvmField
        val b = lazyExecutor(maxOf(2, Runtime.getRuntime().availableProcessors()), "Firebase Lite", 0)
        @JvmField
        val c = lazyExecutor(4, "Firebase Blocking", 11)

        private fun lazyExecutor(threads: Int, name: String, priority: Int): Provider {
            val executor = lazy<ScheduledExecutorService> {
                Executors.newScheduledThreadPool(threads, CustomThreadFactory(name, priority, null))
            }
            return Provider { executor.value }
        }
    }
}
