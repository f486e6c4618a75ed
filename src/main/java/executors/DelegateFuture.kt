package executors

import futures.ResolvableFuture

/** The completer of a DelegatingScheduledFuture. */
class DelegateFuture : ResolvableFuture()
