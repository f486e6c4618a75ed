package sharing

/** The two strategies told apart by identity: [Eagerly] starts eagerly, [Lazily] lazily on the first subscriber. */
object SharingStrategies {
    @JvmField
    val Eagerly = SharingStrategy()

    @JvmField
    val Lazily = SharingStrategy()
}
