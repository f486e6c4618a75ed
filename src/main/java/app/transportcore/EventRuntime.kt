package app.transportcore

import app.scheduling.DefaultEventScheduler

/** The clocks events are stamped with and the scheduler they go to. */
class EventRuntime(val eventClock: Clock, val uptimeClock: Clock, val scheduler: DefaultEventScheduler) {
    fun interface Clock {
        fun time(): Long
    }
}
