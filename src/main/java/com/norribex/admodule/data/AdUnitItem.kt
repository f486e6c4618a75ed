/*
 * An ad unit list in AdManager holds these. AdManager parcels each list as a count followed by
 * each item's writeToParcel, and reading uses a CREATOR from AdParcelCreator kind 2. Defaults
 * leave showAds on and preload and reload off.
 */
package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator
import com.google.gson.annotations.SerializedName

/** One ad unit of a unit list: its id, network, type, priority and load rules. */
@Keep
data class AdUnitItem(
    @SerializedName("ad_unit") val adUnit: String? = null,
    @SerializedName("network") val adNetwork: String? = null,
    @SerializedName("allow_preload") val allowPreLoad: Boolean = false,
    @SerializedName("app_id") val appID: String? = null,
    @SerializedName("type") val adsType: String? = null,
    @SerializedName("priority") val priority: String? = null,
    @SerializedName("show_ads") val showAds: Boolean = true,
    @SerializedName("allow_reload") val allowReLoad: Boolean = false
) : Parcelable {
    /**
     * Writes the unit, the network, the preload flag, the app id, the type, the priority, then the
     * show and reload flags. The kind 2 reader must follow this order, so reordering or adding a
     * field changes both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUnit)
        dest.writeString(adNetwork)
        // Flags go out as ints, 1 for true and 0 for false.
        dest.writeInt(if (allowPreLoad) 1 else 0)
        dest.writeString(appID)
        dest.writeString(adsType)
        dest.writeString(priority)
        dest.writeInt(if (showAds) 1 else 0)
        dest.writeInt(if (allowReLoad) 1 else 0)
    }

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparcelling.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnitItem> = AdParcelCreator(2) as Parcelable.Creator<AdUnitItem>
    }
}
