package app.collections

import types.AttributeValue

/** An [AbstractArrayMap] that keeps its values in an array indexed by slot, doubling it when a slot lies beyond its end. */
class ArrayMap<T : Any> : AbstractArrayMap<T>() {
    var values: Array<Any?> = arrayOfNulls(20)
    var size = 0

    override operator fun iterator() = ArrayMapIterator(this)

    override fun get(index: Int) = values.getOrNull(index)

    override fun set(index: Int, value: AttributeValue) {
        // The array doubles its length until the index fits.
        while (values.size <= index) {
            values = values.copyOf(values.size * 2)
        }

        // Only filling an empty slot counts, so overwriting leaves size unchanged.
        if (values[index] == null) {
            size++
        }
        values[index] = value
    }

    override fun size() = size
}
