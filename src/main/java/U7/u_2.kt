package U7

// The coroutine dispatcher context element type.
typealias u_2 = kotlinx.coroutines.CoroutineDispatcher
