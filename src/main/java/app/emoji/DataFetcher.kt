package app.emoji

/** Loads data of type [T] for a model; built by a [ResourceSource]. */
interface DataFetcher<T>
