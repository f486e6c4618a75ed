package binary

/** A compiled Kotlin class whose header can be read. */
interface BinaryClass
