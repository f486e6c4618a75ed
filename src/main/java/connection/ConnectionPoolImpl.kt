package connection

import java.util.concurrent.TimeUnit
import tasks.Scheduler

/** A connection pool that keeps idle connections for five [unit]s, cleaned up on [scheduler]. */
class ConnectionPoolImpl(@JvmField val scheduler: Scheduler, unit: TimeUnit) {
    @JvmField
    val keepAliveNanos: Long = unit.toNanos(5)
}
