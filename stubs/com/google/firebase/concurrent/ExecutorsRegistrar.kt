// Stand-in for Firebase's ExecutorsRegistrar (SDK not served): only the members this app calls.
package com.google.firebase.concurrent

import executors.CustomThreadFactory
import inject.Provider
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Lazily created background, lightweight and blocking executors. */
class ExecutorsRegistrar {
    companion object {
        @JvmField
        val backgroundExecutor = lazyExecutor(4, "Firebase Background", 10)
        @JvmField
        val liteExecutor = lazyExecutor(maxOf(2, Runtime.getRuntime().availableProcessors()), "Firebase Lite", 0)
        @JvmField
        val blockingExecutor = lazyExecutor(4, "Firebase Blocking", 11)

        private fun lazyExecutor(threads: Int, name: String, priority: Int): Provider {
            val executor = lazy<ScheduledExecutorService> {
                Executors.newScheduledThreadPool(threads, CustomThreadFactory(name, priority, null))
            }
            return Provider { executor.value }
        }
    }
}
