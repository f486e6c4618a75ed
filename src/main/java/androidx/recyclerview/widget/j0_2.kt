package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable

/**
 * A staggered grid's saved state: anchor position [b], visible anchor position [c], span offsets
 * [f] (size [d]), span lookup [h] (size [g]), full-span items [i], and the flags reverse layout
 * [j], anchor from end [k] and last layout RTL [l].
 */
class j0_2 : Parcelable {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var f: IntArray? = null
    @JvmField var g = 0
    @JvmField var h: IntArray? = null
    @JvmField var i: List<i0_2>? = null
    @JvmField var j = false
    @JvmField var k = false
    @JvmField var l = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(b)
        dest.writeInt(c)
        dest.writeInt(d)
        if (d > 0) dest.writeIntArray(f)
        dest.writeInt(g)
        if (g > 0) dest.writeIntArray(h)
        dest.writeInt(if (j) 1 else 0)
        dest.writeInt(if (k) 1 else 0)
        dest.writeInt(if (l) 1 else 0)
        dest.writeList(i)
    }

    override fun describeContents() = 0
}
