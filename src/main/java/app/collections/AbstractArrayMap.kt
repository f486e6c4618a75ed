package app.collections

import types.AttributeValue

/** A map from slot index to value, iterating over the filled slots. */
abstract class AbstractArrayMap<T : Any> : Iterable<T> {
    abstract override operator fun iterator(): Iterator<T>

    abstract operator fun get(index: Int): Any?

    abstract operator fun set(index: Int, value: AttributeValue)

    abstract fun size(): Int
}
