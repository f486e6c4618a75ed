package common

import android.content.Context
import app.ads2.AdConfigManager
import app.ads2.PlacementRegistry
import app.callback.AdCallback
import app.nativeads.AdProvider
import callback.NativeAdCallback
import com.norribex.admodule.data.PlacementItem

/** Kind 6: a placement's native load for NativeAdLoader.loadNative, passed on to [callback]. */
class NativeLoadCallback(
    private val callback: NativeAdCallback,
    private val placementItem: PlacementItem,
    private val registry: PlacementRegistry,
    private val placementKey: String,
    private val provider: AdConfigManager,
    private val context: Context,
    private val kind: Int
) : AdCallback {
    override fun onLoaded(ad: Any) = callback.onLoaded(ad as AdProvider)

    override fun onFailed(error: String) = callback.onFailed(error)
}
