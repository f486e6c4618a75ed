package loader

import android.net.Uri
import com.bumptech.glide.load.data.e_2

/** Builds the fetcher for a local uri. */
interface UriFetcherFactory {
    fun buildUriFetcher(uri: Uri): e_2
}
