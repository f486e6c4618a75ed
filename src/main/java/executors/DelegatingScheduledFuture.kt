package executors

/** A scheduled result whose completer is set by the task that runs. */
class DelegatingScheduledFuture(@JvmField val completer: DelegateFuture = DelegateFuture())
