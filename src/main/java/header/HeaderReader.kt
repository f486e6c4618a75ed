package header

/** The Kotlin metadata header fields read from a class's annotation. */
class HeaderReader {
    @JvmField var kind: HeaderKind? = null
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt = 0

    /** The "d1" strings. */
    @JvmField var data: Array<String>? = null

    /** The "d2" strings. */
    @JvmField var strings: Array<String>? = null
}
