package app.adutil

import com.norribex.admodule.data.AdUnitItem

/** The unit with the highest priority number; units without one count as 0. */
fun getCurrentPriorityAdUnitItem(adUnits: List<AdUnitItem?>): AdUnitItem? =
    adUnits.filterNotNull().maxByOrNull { it.priority?.toIntOrNull() ?: 0 }
