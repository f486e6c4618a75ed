package app.emoji

import android.content.Context

/** Fetches resources by id from [context]'s resources through [loader]. */
class ResourceFetcher<T>(val context: Context, val loader: ResourceLoader<T>) : DataFetcher<T>
