package androidx.lifecycle

/** A lifecycle registry whose e() moves it by an event. */
class x_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    fun e(event: Lifecycle.Event) = handleLifecycleEvent(event)
}
