package inject

/** Called with the provider once it is available. */
fun interface DeferredHandler {
    fun handle(provider: Provider?)
}
