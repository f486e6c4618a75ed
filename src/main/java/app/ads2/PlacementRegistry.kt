/*
 * Gives placement lookups and native loads a static entry point over NativeAdManager.instance.
 * cache is a live view of that manager's loadedAds, not a copy.
 */
package app.ads2

import android.content.Context
import android.os.Handler
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem
import common.NativeLoadCallback

/** The native ads held for placements (the native manager's loaded ads) and their handlers. */
object PlacementRegistry {
    val cache: HashMap<String?, app.nativeads.AdProvider> get() = NativeAdManager.instance.loadedAds
    val handlers = HashMap<String, Handler>()

    fun findItem(placementKey: String, provider: AdConfigManager): PlacementItem? =
        provider.getAdManager()?.placementList?.get(placementKey)

    /**
     * The unit list is copied into a new ArrayList, and the placement key serves as both load key
     * and placement.
     */
    fun loadAds(context: Context, placementKey: String, adUnits: MutableList<AdUnitItem>, callback: NativeLoadCallback) =
        NativeAdManager.instance.loadNative(context, placementKey, ArrayList(adUnits), placementKey, null, callback)
}
