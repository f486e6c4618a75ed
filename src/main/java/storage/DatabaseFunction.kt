package storage

/** A step run with an open database (given as o1). */
fun interface DatabaseFunction {
    fun apply(o1: Any?): Any?
}
