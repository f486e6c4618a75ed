/*
 * The constructor is private, so instances come from create or from the parcel CREATOR. The month
 * is stored as given, with no range check.
 */
package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/** A calendar month: [year] and 0-based [month]. */
@Suppress("UNCHECKED_CAST")
class CalendarMonth private constructor(@JvmField val year: Int, @JvmField val month: Int) : Parcelable {
    /**
     * Year then month is the layout the kind 25 AdParcelCreator must read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = AdParcelCreator(25) as Parcelable.Creator<CalendarMonth>

        @JvmStatic
        fun create(year: Int, month: Int) = CalendarMonth(year, month)
    }
}
