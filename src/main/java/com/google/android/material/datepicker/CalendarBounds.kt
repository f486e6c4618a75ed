package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable

/** A date picker's bounds: [start] to [end] months, the month it opens at, a validator and the first day of week. */
class CalendarBounds(
    @JvmField val start: CalendarMonth?,
    @JvmField val end: CalendarMonth?,
    @JvmField val validator: DateValidatorPointForward?,
    @JvmField val openAt: CalendarMonth?,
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
