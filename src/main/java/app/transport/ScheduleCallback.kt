package app.transport

/** Told when an event was scheduled: error is null on success. */
fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
