package loader

import android.net.Uri
import app.emoji.DataFetcher
import com.bumptech.glide.load.data.e_2

/** Loads local file, resource and content uris through [factory]. */
class DelegatingLoader(private val factory: UriFetcherFactory) : DataFetcher<Any> {
    fun handles(model: Uri): Boolean = model.scheme in setOf("file", "android.resource", "content")

    fun buildFetcher(model: Uri): e_2 = factory.buildUriFetcher(model)
}
