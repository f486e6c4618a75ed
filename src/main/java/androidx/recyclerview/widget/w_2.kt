package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable

/** A linear layout's saved anchor: position [b], offset [c], and whether it lays out from the end [d]. */
class w_2 : Parcelable {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(b)
        dest.writeInt(c)
        dest.writeInt(if (d) 1 else 0)
    }

    override fun describeContents() = 0
}
