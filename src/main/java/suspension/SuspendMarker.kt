package suspension

object SuspendMarker {
    /** Returned by a call in continuation-passing form that will resume its caller later. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
