/*
 * Recognizes uris into the app's assets and builds a fetcher for each from its path under the
 * assets.
 */
package loader

import android.content.res.AssetManager
import android.net.Uri
import app.emoji.DataFetcher

/** Loads "file:///android_asset/…" uris from [assetManager] through [factory]. */
class AssetLoader(
    @JvmField val kind: Int,
    private val assetManager: AssetManager,
    private val factory: AssetFetcherFactory,
) : DataFetcher<Any> {
    fun handles(model: Uri): Boolean = model.scheme == "file" && model.pathSegments.firstOrNull() == "android_asset"

    fun buildFetcher(model: Uri): com.bumptech.glide.load.data.DataFetcher<Any> =
        factory.buildAssetFetcher(assetManager, model.toString().substring("file:///android_asset/".length))
}
