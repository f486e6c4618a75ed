package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable

/** A date picker's bounds: [start] to [end] months, the month it opens at, a validator and the first day of week. */
class b_2(
    @JvmField val start: o_2?,
    @JvmField val end: o_2?,
    @JvmField val validator: DateValidatorPointForward?,
    @JvmField val openAt: o_2?,
    @JvmField val firstDayOfWeek: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(start, 0)
        dest.writeParcelable(end, 0)
        dest.writeParcelable(openAt, 0)
        dest.writeParcelable(validator, 0)
        dest.writeInt(firstDayOfWeek)
    }

    override fun describeContents() = 0
}
