/*
 * Describes a reward as a type label and an amount, passed between components as a Parcelable with
 * the two fields written in a fixed order.
 */
package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RewardAdItem(val type: String, val amount: Int) : Parcelable {
    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardAdItem> = object : Parcelable.Creator<RewardAdItem> {
            override fun createFromParcel(parcel: Parcel): RewardAdItem {
                // A null type read from the parcel becomes "DEFAULT", the same label the DEFAULT
                // instance uses.
                return RewardAdItem(type = parcel.readString() ?: "DEFAULT", amount = parcel.readInt())
            }

            override fun newArray(size: Int): Array<RewardAdItem?> = arrayOfNulls(size)
        }

        /**
         * Declared var, so any caller can replace this shared fallback item.
         */
        @JvmField
        var DEFAULT = RewardAdItem("DEFAULT", 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(amount)
    }
}
