package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable

/** A linear layout's saved anchor: [anchorPosition], [anchorOffset], and whether it lays out from the end [anchorLayoutFromEnd]. */
class LinearLayoutSavedState : Parcelable {
    @JvmField var anchorPosition = 0
    @JvmField var anchorOffset = 0
    @JvmField var anchorLayoutFromEnd = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(anchorPosition)
        dest.writeInt(anchorOffset)
        dest.writeInt(if (anchorLayoutFromEnd) 1 else 0)
    }

    override fun describeContents() = 0
}
