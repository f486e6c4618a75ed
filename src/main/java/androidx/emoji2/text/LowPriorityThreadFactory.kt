/*
 * Gives every new thread the given name and the minimum thread priority.
 */
package androidx.emoji2.text

import java.util.concurrent.ThreadFactory

/** Makes low-priority threads named [name]. */
class LowPriorityThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply {
        priority = Thread.MIN_PRIORITY
    }
}
