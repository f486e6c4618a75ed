package U7

// The job context element type.
typealias a0_2 = kotlinx.coroutines.Job
