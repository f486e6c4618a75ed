package loader

import android.net.Uri
import app.emoji.DataFetcher

/** Loads local file, resource and content uris through [factory]. */
class DelegatingLoader(private val factory: UriFetcherFactory) : DataFetcher<Any> {
    fun handles(model: Uri): Boolean = model.scheme in setOf("file", "android.resource", "content")

    fun buildFetcher(model: Uri): com.bumptech.glide.load.data.DataFetcher<Any> = factory.buildUriFetcher(model)
}
