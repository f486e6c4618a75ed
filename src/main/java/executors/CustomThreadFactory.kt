package executors

import android.os.StrictMode
import core.dispatch.RunnableDispatcher
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

/** Names threads prefix-N; each applies priority and threadPolicy before its work. */
class CustomThreadFactory(
    private val prefix: String,
    @JvmField val priority: Int,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy?
) : ThreadFactory {
    private val count = AtomicLong()

    override fun newThread(r: Runnable) =
        Thread(RunnableDispatcher(2, this, r), prefix + "-" + count.getAndIncrement())
}
