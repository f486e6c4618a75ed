package app.collections

/** An iterator without elements. */
class EmptyIterator : Iterator<Nothing> {
    override fun hasNext() = false

    override fun next(): Nothing = throw NoSuchElementException()
}
