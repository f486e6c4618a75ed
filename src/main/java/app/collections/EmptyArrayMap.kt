package app.collections

import types.AttributeValue

/** An [AbstractArrayMap] without any slot, that prohibits modification. */
object EmptyArrayMap : AbstractArrayMap<Any>() {
    override operator fun iterator() = EmptyIterator()

    override fun get(index: Int) = null

    /**
     * Every write throws, and every index reads as null.
     */
    override fun set(index: Int, value: AttributeValue) {
        throw IllegalStateException()
    }

    override fun size() = 0
}
