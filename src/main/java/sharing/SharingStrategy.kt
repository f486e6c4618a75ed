package sharing

/** A sharing strategy: while subscribed, [stopTimeoutMillis] is the stop timeout and [replayExpirationMillis] the replay expiration, in milliseconds. */
open class SharingStrategy(val stopTimeoutMillis: Long = 0, val replayExpirationMillis: Long = Long.MAX_VALUE)
