package U7

// The executor-backed coroutine dispatcher context element type.
typealias T = kotlinx.coroutines.ExecutorCoroutineDispatcher
