package scheduling

/** A block posted with a delay that can be taken back. */
interface ScheduledBlock : Runnable
