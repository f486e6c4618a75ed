package loader

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

/** Builds the fetcher for a local uri. */
interface UriFetcherFactory {
    fun buildUriFetcher(uri: Uri): DataFetcher<Any>
}
