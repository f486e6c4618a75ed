package X7

/** A sharing strategy: while subscribed, [a] is the stop timeout and [b] the replay expiration, in milliseconds. */
open class O_2(val a: Long = 0, val b: Long = Long.MAX_VALUE)
