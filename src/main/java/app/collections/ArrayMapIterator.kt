/*
 * Yields the filled slots of an ArrayMap in index order and skips null slots. It signals done once
 * the index passes the end of the array.
 */
package app.collections

/** An iterator over the non-empty slots of an [ArrayMap]. */
class ArrayMapIterator<T : Any>(private val map: ArrayMap<T>) : AbstractIterator<T>() {
    private var index = -1

    override fun computeNext() {
        var next: Any?
        do {
            index++
            val values = map.values
            if (index >= values.size) {
                done()
                return
            }
            next = values[index]
        } while (next == null)
        @Suppress("UNCHECKED_CAST") setNext(next as T)
    }
}
