/*
 * Maps a banner position and a collapsible flag from JSON via Gson, and writes them to a Parcel.
 */
package com.norribex.admodule.data

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator

@Keep
data class BannerConfig(
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("collapsible")
    val collapsible: Boolean = true
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(position)
        // The flag is stored as an int, 1 for true and 0 otherwise, after the position, so reads
        // must follow that order.
        dest.writeInt(if (collapsible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; index 4 selects BannerConfig
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BannerConfig> = AdParcelCreator(4) as Parcelable.Creator<BannerConfig>

        /**
         * Unlike the constructor default, this sets collapsible to false, and as a var it can be
         * replaced from anywhere.
         */
        var DEFAULT = BannerConfig(null, false)
    }
}
