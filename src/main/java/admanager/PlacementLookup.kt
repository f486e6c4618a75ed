/*
 * Extension lookup of a placement by key; null if the map or the key is absent.
 */
package admanager

import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.PlacementItem

fun AdManager.findPlacement(key: String): PlacementItem? = placementList?.get(key)
