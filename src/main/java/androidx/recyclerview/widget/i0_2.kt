package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator

/**
 * A full-span item of a staggered grid: position [b], gap direction [c], gap per span [d] and
 * whether an unwanted gap follows it [f].
 */
@Suppress("UNCHECKED_CAST")
class i0_2 : Parcelable {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d: IntArray? = null
    @JvmField var f = false

    /** The gap array goes as its length and then the array itself; an empty or missing one as length 0 alone. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(b)
        dest.writeInt(c)
        dest.writeInt(if (f) 1 else 0)
        val gaps = d
        if (gaps != null && gaps.isNotEmpty()) {
            dest.writeInt(gaps.size)
            dest.writeIntArray(gaps)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AdParcelCreator(19) as Parcelable.Creator<i0_2>
    }
}
