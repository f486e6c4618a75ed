package loader

import android.content.res.AssetManager
import com.bumptech.glide.load.data.DataFetcher

/** Builds the fetcher for an asset path. */
interface AssetFetcherFactory {
    fun buildAssetFetcher(manager: AssetManager, path: String): DataFetcher<Any>
}
