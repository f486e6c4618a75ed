package transport

fun interface PayloadTransformer {
    fun apply(input: Any?): Any?
}
