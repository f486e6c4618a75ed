package transport

fun interface PayloadTransformer {
    fun apply(o1: Any?): Any?
}
