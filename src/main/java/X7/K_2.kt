package X7

/** The two strategies told apart by identity: [a] starts eagerly, [b] lazily on the first subscriber. */
object K_2 {
    @JvmField
    val a = O_2()

    @JvmField
    val b = O_2()
}
