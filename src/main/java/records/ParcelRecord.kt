package records

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** A record of named values, read from and written to a parcel as one Bundle. */
class ParcelRecord(source: Parcel) : Parcelable {
    @JvmField
    val values: Bundle? = source.readBundle(ParcelRecord::class.java.classLoader)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(values)
    }

    override fun describeContents() = 0
}
