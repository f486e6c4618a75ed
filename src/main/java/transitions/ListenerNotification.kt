package transitions

/** Tells one listener about source. */
fun interface ListenerNotification {
    fun onResult(listener: StateListener, source: StateSource)
}
