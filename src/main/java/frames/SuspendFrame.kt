package frames

// The caller's continuation a suspending call in continuation-passing form receives.
typealias SuspendFrame = kotlin.coroutines.Continuation<Any?>
