package U7

import kotlinx.coroutines.Job

/** A job's handle in its parent. */
interface k_2 {
    val parent: Job?
}
