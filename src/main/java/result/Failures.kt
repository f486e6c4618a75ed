package result

/** Wraps an exception as a failed result value. */
object Failures {
    class Failure(@JvmField val exception: Throwable)

    @JvmStatic
    fun create(exception: Throwable): Any = Failure(exception)
}
