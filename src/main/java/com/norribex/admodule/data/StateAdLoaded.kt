package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator

@Keep
data class StateAdLoaded(val ctr: Long, val isHighFloor: Boolean, val showState: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(ctr)
        dest.writeInt(if (isHighFloor) 1 else 0)
        dest.writeInt(if (showState) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StateAdLoaded> = AdParcelCreator(9) as Parcelable.Creator<StateAdLoaded>
    }
}
