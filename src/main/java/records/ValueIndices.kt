package records

import android.os.Parcel
import android.os.Parcelable

/** A float value with a list of indices; the list travels size-prefixed. */
class ValueIndices(@JvmField val value: Float, @JvmField val indices: ArrayList<Int>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(value)
        dest.writeInt(indices.size)
        indices.forEach { dest.writeInt(it) }
    }

    override fun describeContents() = 0
}
