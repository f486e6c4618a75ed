package completion

/** Completed once with a value. */
interface ResultSink {
    fun complete(value: Any?)
}
