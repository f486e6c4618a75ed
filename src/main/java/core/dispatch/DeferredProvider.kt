package core.dispatch

import inject.DeferredHandler
import inject.Provider

/**
 * A provider supplied later: delegate stays EMPTY until RunnableDispatcher kind 0 sets it and hands it
 * to the pending handler (a no-op one at first).
 */
class DeferredProvider : Provider {
    @JvmField
    var handler: DeferredHandler? = ResultDispatcher(0)
    @JvmField
    var delegate: Provider = EMPTY

    override fun get(): Any? = delegate.get()

    companion object {
        @JvmField
        val EMPTY = Provider { null }
    }
}
