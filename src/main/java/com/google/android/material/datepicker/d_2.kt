package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/** A date validator that allows dates from [point] (epoch ms) on. */
@Suppress("UNCHECKED_CAST")
class d_2(@JvmField val point: Long) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(point)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AdParcelCreator(24) as Parcelable.Creator<d_2>
    }
}
