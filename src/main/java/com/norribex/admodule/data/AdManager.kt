package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator
import com.google.gson.annotations.SerializedName

/** The whole ads config: global settings, the ad unit lists by key and the placements by key. */
@Keep
data class AdManager(
    @SerializedName("ad_config") val adConfig: AdConfig? = null,
    @SerializedName("ad_units") val espeAdMap: Map<String?, List<AdUnitItem>>? = null,
    @SerializedName("placements") val adPlacement: Map<String?, PlacementItem>? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    val adUnitList: Map<String, List<AdUnitItem>?>?
        get() = espeAdMap as Map<String, List<AdUnitItem>?>?

    val placementList: Map<String?, PlacementItem>?
        get() = adPlacement

    /** Minimum gap between two app-open ads, in milliseconds. */
    val openInterval: Long
        get() = (adConfig?.openInterval ?: 10_000).toLong()

    fun isEnable(): Boolean = adConfig?.enable ?: false

    /** Each nullable part is preceded by a 0/1 flag and maps are written as a count then pairs, as kind 1 reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (adConfig == null) 0 else 1)
        adConfig?.writeToParcel(dest, flags)
        dest.writeInt(if (espeAdMap == null) 0 else 1)
        espeAdMap?.let { map ->
            dest.writeInt(map.size)
            map.forEach { (key, list) ->
                dest.writeString(key)
                dest.writeInt(list.size)
                list.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeInt(if (adPlacement == null) 0 else 1)
        adPlacement?.let { map ->
            dest.writeInt(map.size)
            map.forEach { (key, item) ->
                dest.writeString(key)
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AdManager> = AdParcelCreator(1) as Parcelable.Creator<AdManager>
    }
}
