package storage

/** A step run with an open database (given as input). */
fun interface DatabaseFunction {
    fun apply(input: Any?): Any?
}
