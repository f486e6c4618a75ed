package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator
import Q5.i

/** One ad unit of a unit list: its id, network, type, priority and load rules. */
@Keep
data class AdUnitItem(
    @i(name = "ad_unit") val adUnit: String? = null,
    @i(name = "network") val adNetwork: String? = null,
    @i(name = "allow_preload") val allowPreLoad: Boolean = false,
    @i(name = "app_id") val appID: String? = null,
    @i(name = "type") val adsType: String? = null,
    @i(name = "priority") val priority: String? = null,
    @i(name = "show_ads") val showAds: Boolean = true,
    @i(name = "allow_reload") val allowReLoad: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUnit)
        dest.writeString(adNetwork)
        dest.writeInt(if (allowPreLoad) 1 else 0)
        dest.writeString(appID)
        dest.writeString(adsType)
        dest.writeString(priority)
        dest.writeInt(if (showAds) 1 else 0)
        dest.writeInt(if (allowReLoad) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnitItem> = AdParcelCreator(2) as Parcelable.Creator<AdUnitItem>
    }
}
