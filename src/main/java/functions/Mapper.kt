package functions

fun interface Mapper {
    fun apply(o1: Any?): Any?
}
