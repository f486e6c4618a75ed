package app.emoji

/** Gives the loader registered from a model class to a data class; with none registered it throws. */
interface LoaderFactory {
    fun <T> buildLoader(modelClass: Class<*>, dataClass: Class<T>): ResourceLoader<T> =
        throw UnsupportedOperationException("No loader from ${modelClass.name} to ${dataClass.name}")
}
