package U7

/** A job's handle in its parent. */
interface k_2 {
    val parent: a0_2?
}
