package coroutines

import kotlinx.coroutines.Job

/** A job's handle in its parent. */
interface ParentHandle {
    val parent: Job?
}
