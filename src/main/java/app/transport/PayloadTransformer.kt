package app.transport

/** Turns an event payload into its encoded bytes. */
fun interface PayloadTransformer {
    fun apply(o1: Any?): Any?
}
