/*
 * Forms the body of a sharing coroutine: it collects upstream into the shared flow at once, on the
 * first subscriber, or under start and stop commands, depending on which strategy object it was
 * given.
 */
package sharing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/** Starts collecting [upstream] into [shared] as the [strategy] demands. */
class SharingCoroutine(
    val strategy: SharingStrategy,
    val upstream: UpstreamFlow,
    val shared: SharedFlowCollector,
    val initialValue: Any?
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // SharingStrategies.Eagerly and SharingStrategies.Lazily call upstream.collect(shared) directly.
        // Any other strategy drives SharingCommandHandler with commands.
        if (strategy === SharingStrategies.Eagerly) {
            upstream.collect(shared)
            return
        }
        if (strategy !== SharingStrategies.Lazily) {
            // Each change in subscriber count restarts WhileSubscribedCommands, cancelling its
            // pending delays, so START follows at once whenever the count becomes positive.
            val mapped = shared.subscriptionCount().transformLatest(WhileSubscribedCommands(strategy))
            // Leading non-START commands are dropped, so nothing stops or resets before the first
            // start; equal consecutive commands are dropped as well.
            val filtered = mapped.dropWhile(NotStartPredicate()).distinctUntilChanged()
            // collectLatest cancels the handler still running, such as an upstream collection,
            // when a new command arrives.
            filtered.collectLatest(SharingCommandHandler(upstream, shared, initialValue))
            return
        }
        // This suspends until the count first exceeds zero; after that, later count changes never
        // stop the collection.
        shared.subscriptionCount().first(HasSubscriberPredicate())
        upstream.collect(shared)
    }
}
