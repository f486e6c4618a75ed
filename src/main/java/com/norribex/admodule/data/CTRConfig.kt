/*
 * Maps CTR settings from JSON via Gson, with the "CTR" key feeding ctrAdmob, and writes them to a
 * Parcel that the shared creator reads back.
 */
package com.norribex.admodule.data

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator

@Keep
data class CTRConfig(
    @SerializedName("CTR")
    val ctrAdmob: Double = 30.0,
    @SerializedName("ctr_ratio")
    val ctrRatio: Int = 10
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a double then an int, so reads must take them in this order.
        dest.writeDouble(ctrAdmob)
        dest.writeInt(ctrRatio)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; index 5 selects CTRConfig
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CTRConfig> = AdParcelCreator(5) as Parcelable.Creator<CTRConfig>
    }
}
