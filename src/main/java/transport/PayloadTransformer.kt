package transport

/** Turns an event payload into its encoded bytes. */
fun interface PayloadTransformer {
    fun apply(input: Any?): Any?
}
