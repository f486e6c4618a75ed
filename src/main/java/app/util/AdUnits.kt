package app.util

import android.view.View
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.AdUnitItem

/** A copy of the unit list stored under [key], or null when there is none. */
fun getAdUnits(adManager: AdManager, key: String): ArrayList<AdUnitItem>? = adManager.adUnitList?.get(key)?.let { ArrayList(it) }

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
