package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

/**
 * A fragment manager's saved state: active [b] and added [c] fragment ids, back stack [d] and its
 * index [f], primary navigation fragment [g], saved back stacks by name [h]/[i], and fragments
 * waiting for a result [j].
 */
class Z_2 : Parcelable {
    @JvmField var b: ArrayList<String>? = null
    @JvmField var c: ArrayList<String>? = null
    @JvmField var d: Array<b_2>? = null
    @JvmField var f = 0
    @JvmField var g: String? = null
    @JvmField var h: ArrayList<String>? = ArrayList()
    @JvmField var i: ArrayList<c_2>? = ArrayList()
    @JvmField var j: ArrayList<S_2>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(b)
        dest.writeStringList(c)
        dest.writeTypedArray(d, flags)
        dest.writeInt(f)
        dest.writeString(g)
        dest.writeStringList(h)
        dest.writeTypedList(i)
        dest.writeTypedList(j)
    }

    override fun describeContents() = 0
}
