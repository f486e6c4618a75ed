package tasks

/** The task runner shared by background pools. */
class Scheduler {
    companion object {
        @JvmField
        val shared = Scheduler()
    }
}
