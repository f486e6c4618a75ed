/*
 * Carries native ad settings read from JSON through Gson, where each serialized key differs from
 * the Kotlin property name. It also lets the settings travel between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, because
 * a Parcel stores no field names.
 */
package com.norribex.admodule.data

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NativeConfig(
    @SerializedName("time_delay") val timeDelay: Long = 0L,
    @SerializedName("count_time") val countTime: Long = 0L,
    @SerializedName("native_type") val nativeType: String = "normal",
    @SerializedName("native_full_placement") val nativeKeyPlacement: String? = null,
    @SerializedName("native_full_enable") val isNativeFullEnable: Boolean = false,
    @SerializedName("size_button") val sizeButtons: List<Int> = arrayOf(15, 25, 40).toList(),
    @SerializedName("color_bg_button") val colorBgButton: String = "177D1B",
    @SerializedName("color_text_button") val colorTextButton: String = "FFFFFF",
) : Parcelable {
    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeConfig> = object : Parcelable.Creator<NativeConfig> {
            override fun createFromParcel(parcel: Parcel): NativeConfig {
                // Reads the fields in exactly the order writeToParcel wrote them. A null
                // nativeType comes back as an empty string, not the constructor default "normal".
                return NativeConfig(
                    timeDelay = parcel.readLong(),
                    countTime = parcel.readLong(),
                    nativeType = parcel.readString() ?: "",
                    nativeKeyPlacement = parcel.readString(),
                    isNativeFullEnable = parcel.readInt() == 1,
                    sizeButtons = MutableList(parcel.readInt()) { parcel.readInt() }.toList(),
                    colorBgButton = parcel.readString() ?: "177D1B",
                    colorTextButton = parcel.readString() ?: "FFFFFF",
                )
            }

            override fun newArray(size: Int): Array<NativeConfig?> = arrayOfNulls(size)
        }

        @JvmField
        val DEFAULT = NativeConfig()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timeDelay)
        dest.writeLong(countTime)
        dest.writeString(nativeType)
        dest.writeString(nativeKeyPlacement)
        // Booleans are stored as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(if (isNativeFullEnable) 1 else 0)
        // The list is written as its length followed by each element, so [15, 25, 40] becomes 3,
        // 15, 25, 40. The reader takes the count first to size the list.
        dest.writeInt(sizeButtons.size)
        sizeButtons.forEach(dest::writeInt)
        dest.writeString(colorBgButton)
        dest.writeString(colorTextButton)
    }
}
