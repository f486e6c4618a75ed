package app.scheduling

import app.transportcore.EventRecord
import transport.runtime.TransportTarget
import java.util.concurrent.Executor

/** Stores scheduled events with their target; scheduling runs on executor. */
class DefaultEventScheduler(@JvmField val executor: Executor) {
    @JvmField
    val events = ArrayList<Pair<TransportTarget, EventRecord>>()
}
