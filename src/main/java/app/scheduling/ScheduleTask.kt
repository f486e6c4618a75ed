package app.scheduling

import app.transport.ScheduleCallback
import app.transportcore.EventRecord
import transport.runtime.TransportTarget

/** Stores the record in the scheduler, then tells callback (with the error if storing failed). */
class ScheduleTask(
    private val scheduler: DefaultEventScheduler,
    private val target: TransportTarget,
    private val callback: ScheduleCallback,
    private val record: EventRecord,
    kind: Int
) : Runnable {
    override fun run() {
        try {
            synchronized(scheduler.events) { scheduler.events.add(target to record) }
            callback.onSchedule(null)
        } catch (e: Exception) {
            callback.onSchedule(e)
        }
    }
}
