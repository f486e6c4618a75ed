package app.emoji

/** Builds the [DataFetcher] for one kind of model, with [LoaderFactory] giving the loaders it delegates to. */
interface ResourceSource {
    fun build(loaderFactory: LoaderFactory): DataFetcher<*>
}
