package U7

// The scope a sharing coroutine runs in.
typealias y_2 = kotlinx.coroutines.CoroutineScope
