package scope

/** The scope tasks run in. */
interface TaskScope
