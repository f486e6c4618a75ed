package fetch

/** The set of loaders a factory may build from. */
interface LoaderRegistry
