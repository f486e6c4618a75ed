/*
 * Static lookups into an AdManager's maps: a placement by key, or the ad unit list by unit name.
 * Each returns null when the map or the entry is missing.
 */
package adlookup

import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem

object AdManagerLookup {
    @JvmStatic
    fun findPlacement(adManager: AdManager, key: String): PlacementItem? = adManager.placementList?.get(key)

    @JvmStatic
    fun findAdUnits(adManager: AdManager, adsUnit: String?): List<AdUnitItem>? = adManager.adUnitList?.get(adsUnit)
}
