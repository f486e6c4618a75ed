package sharing

/** Matches a subscriber count with at least one subscriber. */
class HasSubscriberPredicate : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}
