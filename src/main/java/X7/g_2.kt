package X7

/** A flow collector: [a] receives each emitted value. */
interface g_2 {
    suspend fun a(value: Any?)
}
